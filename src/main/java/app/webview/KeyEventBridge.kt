package app.webview

import android.webkit.WebView

class KeyEventBridge(@JvmField val controller: WebViewController) {

    var ready = true

    var keyHandled = false

    /**
     * Only checks whether the page defines handleKeyEvent; the result, key code and type go to
     * MediaKeyCallback, which decides whether to forward the event.
     */
    fun dispatchKeyEvent(code: Int, type: String) {
        val view: WebView = controller.webView ?: return
        view.evaluateJavascript("typeof handleKeyEvent === 'function'", MediaKeyCallback(this, type, code))
    }

}
