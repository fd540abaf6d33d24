/*
 * Dialog dismiss handler that finishes the activity it was given, whatever caused the dialog to
 * close.
 */
package app.webview;

import android.content.DialogInterface;

import com.web2native.MainActivity;

public final class DismissFinishListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public DismissFinishListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
