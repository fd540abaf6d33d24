/*
 * Coroutine body that injects the controller's pendingScript into the WebView held in a
 * MutableState, then marks the loaded state true. When pendingScript is null, nothing is injected
 * and loaded keeps its current value. create makes a fresh instance per continuation, and invoke
 * runs it at once without suspending.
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

public final class WebViewScriptInjector extends j implements e_2 {
    public final WebViewController host;
    public final MutableState loaded;
    public final MutableState webView;

    public WebViewScriptInjector(WebViewController webViewController, MutableState webView, MutableState loaded, Continuation continuation) {
        super(2, continuation);
        this.host = webViewController;
        this.webView = webView;
        this.loaded = loaded;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState webViewState = this.webView;
        MutableState loadedState = this.loaded;
        return new WebViewScriptInjector(this.host, webViewState, loadedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewScriptInjector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.z(obj);
        String str = this.host.pendingScript;
        if (str != null) {
            // The state value is cast straight to WebView, so whatever the state holds, including
            // null, is passed to WebContent.injectScript unchanged.
            WebContent.injectScript((WebView) this.webView.getValue(), str);
            // loaded is set only after injectScript returns, so observers see true only once the
            // injection call has been made.
            this.loaded.setValue(Boolean.TRUE);
        }
        return y_2.a;
    }
}
