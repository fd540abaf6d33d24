package shared

import app.webview.WebViewController

/** Loads pages into the controller's WebView. */
object PageHelpers {
    @JvmStatic
    fun loadUrl(controller: WebViewController, url: String?) {
        // A null url or an absent WebView loads nothing and throws nothing.
        if (url != null) controller.webView?.loadUrl(url)
    }

    /** Loads a page the app navigates to, remembering it as the last url. */
    @JvmStatic
    fun loadPage(controller: WebViewController, url: String) {
        // Set before loading, so it holds even when there is no WebView.
        controller.lastUrl = url
        loadUrl(controller, url)
    }
}
