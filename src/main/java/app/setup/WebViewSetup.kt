/*
 * Sets up a WebView from the controller's app config, adds the JavaScript bridge and the
 * controller's clients, then loads the first page. A null config leaves each setting at the
 * fallback used here. The bridge and chrome client are created on first use and stored on the
 * controller, so later WebViews reuse them.
 */
package app.setup

import android.webkit.WebSettings
import android.webkit.WebView
import app.webview.ChromeClient
import app.webview.WebBridge
import app.webview.WebViewController

/** Sets up a WebView of the controller from the config and loads its first page. */
object WebViewSetup {

    /** Applies the config's settings, adds the page's bridge and the clients, and loads [url] when given. */
    @JvmStatic
    fun configure(controller: WebViewController, webView: WebView, url: String?) {
        val config = controller.appConfigData
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            mediaPlaybackRequiresUserGesture = false
            allowFileAccess = true
            val zoom = config?.allowPinchZoom == true
            setSupportZoom(zoom)
            builtInZoomControls = zoom
            // Even with zoom on, the on-screen zoom buttons stay hidden, which leaves only pinch
            // zoom.
            displayZoomControls = false
            if (config?.disableTextZoom == true) textZoom = 100
            val minimumFont = config?.minimumFontSize ?: -1
            // A missing or non-positive minimum font size keeps the WebView's own default.
            if (minimumFont > 0) minimumFontSize = minimumFont
            cacheMode = if (config?.disableCaching == true) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
            mixedContentMode = if (config?.allowHttpLoad == true) WebSettings.MIXED_CONTENT_ALWAYS_ALLOW else WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // This is read after the settings are applied and stored on the controller.
        controller.userAgent = webView.settings.userAgentString
        val bridge = controller.webBridge ?: WebBridge(controller).also { controller.webBridge = it }
        webView.addJavascriptInterface(bridge, WebBridge.NAME)
        webView.webViewClient = controller.webViewClient
        webView.webChromeClient = controller.chromeClient ?: ChromeClient(controller).also { controller.chromeClient = it }
        // The page loads last, so it starts with the bridge and clients already attached.
        if (url != null) webView.loadUrl(url)
    }
}
