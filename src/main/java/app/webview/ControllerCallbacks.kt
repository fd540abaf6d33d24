package app.webview

/** The controller's callback for its refresh layout: whether the page can still scroll up. */
class ControllerCallbacks(private val controller: WebViewController, private val caseIndex: Int) : CanScrollUpCallback {
    /**
     * Counts as scrollable while scrollY is above 0. With no WebView it is false, so a refresh can
     * start.
     */
    override fun canScrollUp(): Boolean = (controller.webView?.scrollY ?: 0) > 0
}
