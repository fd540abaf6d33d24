/*
 * Runnable that writes a Boolean into a Compose MutableState. Mode 0 sets it true and schedules a
 * new mode 1 instance, which sets it false ten seconds later. Every other mode sets it false at
 * once.
 */
package app.web;

import androidx.compose.runtime.MutableState;

import android.os.Handler;
import android.os.Looper;

public final class DelayedReset implements Runnable {
    public final MutableState flag;
    public final int mode;

    public DelayedReset(MutableState flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Raise the flag and clear it again after ten seconds
                Boolean trueValue = Boolean.TRUE;
                MutableState state = this.flag;
                state.setValue(trueValue);
                // Posting through the main Looper runs the reset on the UI thread, whichever
                // thread called this run.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedReset(state, 1), 10000L);
                break;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                break;
            default:
                this.flag.setValue(Boolean.FALSE);
                break;
        }
    }
}
