package app.state

import app.webview.WebViewController

/** The current controller, for code that runs without one at hand. */
object ControllerHolder {
    @JvmField
    var controller: WebViewController? = null
}
