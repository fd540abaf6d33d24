package util

import app.webview.WebViewController

/** Opens the page the install referrer names. */
object Utils {
    fun onUrlFound(controller: WebViewController, url: String) {
        // Does nothing while the controller has no WebView.
        controller.webView?.loadUrl(url)
    }
}
