package app.ui

import app.web.ScreenUtils
import app.webview.WebViewController

/** Applies the status bar colour the page set. */
object StatusBarHelper {
    @JvmStatic
    fun applyStatusBarColor(controller: WebViewController) {
        // Null and false: only the status bar changes; the navigation bar is left as it is.
        ScreenUtils.applySystemBarColors(controller, controller.statusBarColor.value, null, false)
    }
}
