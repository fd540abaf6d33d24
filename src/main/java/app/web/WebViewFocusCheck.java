/*
 * Coroutine body that asks the controller's WebView for the bottom edge of the focused page
 * element, but only when the keyboard height state exceeds 200. The script returns the
 * bounding-rect bottom of document.activeElement, or -1 when nothing is focused. The result
 * arrives asynchronously at a FocusBottomCallback, which receives the controller, the keyboard
 * height state and the focus offset state. Nothing is sent if getWebView returns null.
 */
package app.web;

import A6.a_2;
import B6.j;
import K6.e_2;
import androidx.compose.runtime.MutableState;
import h0.d_2;
import v6.y_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.webkit.WebView;

import app.webview.WebViewController;

public final class WebViewFocusCheck extends j implements e_2 {
    public final WebViewController controller;
    public final MutableState keyboardHeight;
    public final MutableState focusOffset;

    public WebViewFocusCheck(WebViewController webViewController, MutableState keyboardHeight, MutableState focusOffset, Continuation continuation) {
        super(2, continuation);
        this.controller = webViewController;
        this.keyboardHeight = keyboardHeight;
        this.focusOffset = focusOffset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState height = this.keyboardHeight;
        MutableState offset = this.focusOffset;
        return new WebViewFocusCheck(this.controller, height, offset, continuation);
    }

    @Override // K6.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewFocusCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WebView webView;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.z(obj);
        MutableState height = this.keyboardHeight;
        // The threshold is compared with the raw state value, so any height of 200 or less,
        // including 0, skips the script.
        if (((Number) height.getValue()).intValue() > 200 && (webView = this.controller.getWebView()) != null) {
            webView.evaluateJavascript("(function() {var activeElement = document.activeElement;if(activeElement) {   var rect = activeElement.getBoundingClientRect();   return rect.bottom;} else {   return -1;}})()", new FocusBottomCallback(this.controller, height, this.focusOffset));
        }
        return y_2.a;
    }
}
