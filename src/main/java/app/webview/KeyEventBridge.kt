package app.webview

import android.webkit.WebView

class KeyEventBridge(val dataObject: WebViewController) {

    @JvmField
    val controller: WebViewController = dataObject

    var ready = true

    var keyHandled = false

    /**
     * Only checks whether the page defines handleKeyEvent; the result, key code and type go to
     * KeyEventCallback, which decides whether to forward the event.
     */
    fun dispatchKeyEvent(code: Int, type: String) {
        val view: WebView = dataObject.webView ?: return
        view.evaluateJavascript("typeof handleKeyEvent === 'function'", KeyEventCallback(this, type, code))
    }

}
