/*
 * Dialog button handler whose action depends on the mode given at construction. Mode 0 finishes
 * the target activity. Mode 1 cancels the HTTP auth handler held by an AuthRequest. Any other mode
 * runs the target as a Kotlin Function0.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

import com.web2native.MainActivity;

import app.auth.AuthRequest;
import kotlin.jvm.functions.Function0;

public final class ClickListener implements DialogInterface.OnClickListener {
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                ((MainActivity) this.target).finish();
                return;
            case 1:
                AuthRequest authRequest = (AuthRequest) this.target;
                // The request may hold no handler. In that case the click does nothing.
                HttpAuthHandler httpAuthHandler = (HttpAuthHandler) authRequest.handler;
                if (httpAuthHandler != null) {
                    // Cancelling the handler tells the WebView that no credentials will be
                    // supplied for this auth request.
                    httpAuthHandler.cancel();
                    return;
                }
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }

    public final int mode;

    public ClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
