/*
 * Receives the result of a page script check and routes a media key to match. When the result is
 * the text "true", it calls the page's handleKeyEvent with the key name and also sends a key-down
 * event to the WebView. Otherwise it shows a toast when the key code is -1, or else sends the
 * key-down event alone. A missing WebView skips each WebView step without error.
 */
package app.webview;

import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

public final class MediaKeyCallback implements ValueCallback<String> {
    public final KeyEventBridge bridge;

    public MediaKeyCallback(KeyEventBridge bridge, String keyName, int keyCode) {
        this.bridge = bridge;
        this.keyName = keyName;
        this.keyCode = keyCode;
    }

    @Override
    public final void onReceiveValue(String obj) {
        WebViewController webViewController = this.bridge.controller;
        // evaluateJavascript delivers the result as JSON text, so only a script result of boolean
        // true arrives as "true". A null, or a string value that arrives quoted, counts as no
        // handler.
        boolean hasHandler = "true".equals(obj);
        int keyEvent = this.keyCode;
        if (hasHandler) {
            WebView webView = webViewController.getWebView();
            if (webView != null) {
                // The key name is placed inside single quotes as the handleKeyEvent argument.
                webView.evaluateJavascript("handleKeyEvent('" + this.keyName + "')", null);
            }
            WebView webViews = webViewController.getWebView();
            if (webViews != null) {
                // In this branch the key event goes out even after the page script was called, so
                // both the page and the WebView get the key. Only ACTION_DOWN is sent.
                webViews.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEvent));
                return;
            }
            return;
        }
        // A code of -1 means there is no key to send, so the user sees a toast and no event is
        // sent.
        if (keyEvent == -1) {
            Toast.makeText(webViewController.hostContext, "Media Player not working", Toast.LENGTH_SHORT).show();
            return;
        }
        WebView webViews2 = webViewController.getWebView();
        if (webViews2 != null) {
            webViews2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEvent));
        }
    }

    public final int keyCode;
    public final String keyName;
}
