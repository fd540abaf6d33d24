/*
 * Dialog button handler that dismisses the dialog that was clicked. The stored mode exists, but
 * both branches do the same thing.
 */
package app.webview;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every mode value reaches the same dismiss call, so the mode changes nothing about the
        // click.
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public final int mode;

    public DismissOnClickListener(int i) {
        this.mode = i;
    }
}
