/*
 * Dialog cancel handler whose effect depends on the mode passed to the constructor. Mode 0 treats
 * the target as a ScopeHolder and runs its cancel handling only while that holder's activity is
 * still active. Any other mode treats the target as the activity and finishes it.
 */
package app.webview;

import android.content.DialogInterface;

import com.web2native.MainActivity;

import app.compat.ScopeHolder;
import app.util.ActivityChecks;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Object target;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The mode must match the type of the target, or the cast in the chosen branch throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ScopeHolder scopeHolder = (ScopeHolder) this.target;
                // When the activity is inactive, the cancel is dropped and handleCancel is not
                // called.
                if (!ActivityChecks.isInactive((MainActivity) scopeHolder.activity)) {
                    scopeHolder.handleCancel();
                    return;
                }
                return;
            default:
                ((MainActivity) this.target).finish();
                return;
        }
    }

    public final int mode;

    public CancelListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
