package app.web;

import A6.a_2;
import B6.j;
import K6.e_2;
import Q.W_2;
import h0.d_2;
import v6.y_2;
import z6.c_2;

import android.webkit.WebView;

import app.webview.WebViewController;

public final class WebViewScriptInjector extends j implements e_2 {
    public final WebViewController host;
    public final W_2 loaded;
    public final W_2 webView;

    public WebViewScriptInjector(WebViewController webViewController, W_2 webView, W_2 loaded, c_2 continuation) {
        super(2, continuation);
        this.host = webViewController;
        this.webView = webView;
        this.loaded = loaded;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        W_2 webViewState = this.webView;
        W_2 loadedState = this.loaded;
        return new WebViewScriptInjector(this.host, webViewState, loadedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewScriptInjector) create((V6.x_2) obj, (c_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.z(obj);
        String str = this.host.pendingScript;
        // The script is injected and the loaded state is set only when a pending script exists; a
        // null script leaves the loaded state unchanged.
        if (str != null) {
            // The state must already hold a WebView, because this cast and call run before any
            // check for null.
            WebContent.injectScript((WebView) this.webView.getValue(), str);
            this.loaded.setValue(Boolean.TRUE);
        }
        return y_2.a;
    }
}
