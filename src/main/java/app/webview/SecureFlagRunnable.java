/*
 * Runnable with two jobs, chosen by constructor. With an activity, it sets or clears FLAG_SECURE
 * on the activity's window according to the enabled value. With sink callbacks, it copies the
 * enabled value into the player implementation and notifies its listeners, but only when the value
 * actually changes.
 */
package app.webview;

import android.app.Activity;
import android.view.WindowManager;

import com.web2native.MainActivity;

import app.audio.SinkCallbacks;
import app.player.FlagChangedEvent;
import app.player.PlayerHandle;
import app.player.PlayerImpl;

public final class SecureFlagRunnable implements Runnable {
    public final boolean enabled;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Activity activity = (MainActivity) this.target;
                if (this.enabled) {
                    // FLAG_SECURE makes the system treat the window as secure content, which
                    // blocks screenshots and display on non-secure screens until the flag is
                    // cleared.
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    return;
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    return;
                }
            default:
                PlayerHandle player = ((SinkCallbacks) this.target).player;
                PlayerImpl impl = player.impl;
                // Comparing first means repeating the same value sends no event. Only a real
                // change reaches the listeners as event 23, carrying the new value.
                if (impl.enabledFlag != enabled) {
                    impl.enabledFlag = enabled;
                    impl.listeners.sendEvent(23, new FlagChangedEvent(enabled));
                    return;
                }
                return;
        }
    }

    public final int mode;

    /**
     * The activity constructor selects mode 0, and the sink constructor selects mode 1, so each
     * target is always read with the matching cast.
     */
    public SecureFlagRunnable(MainActivity mainActivity, boolean enabled) {
        this.mode = 0;
        this.enabled = enabled;
        this.target = mainActivity;
    }

    public SecureFlagRunnable(SinkCallbacks sinkCallbacks, boolean enabled) {
        this.mode = 1;
        this.target = sinkCallbacks;
        this.enabled = enabled;
    }
}
