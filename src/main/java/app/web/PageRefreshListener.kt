package app.web

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.webview.WebViewController

/** The pull-to-refresh listener: reloads the page and stops the spinner. */
class PageRefreshListener(private val caseIndex: Int, private val controller: WebViewController, private val layout: SwipeRefreshLayout) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // With no WebView, nothing reloads, but the spinner still stops.
        controller.webView?.reload()
        // The spinner stops at once, without waiting for the reload to finish.
        layout.isRefreshing = false
    }
}
