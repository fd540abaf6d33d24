package app.web

import android.os.Build
import app.theme.SystemBars
import app.webview.WebViewController

/** Screen-level helpers: the splash exit and the system bar colours. */
object ScreenUtils {
    @JvmField
    var splashDismissible: Boolean = true

    /** Leaves the splash screen for the main screen, dropping the splash from the back stack. */
    @JvmStatic
    fun leaveSplashScreen(host: WebViewController) {
        // popUpTo with inclusive removes the splash itself, so back from the main screen never
        // returns to it. Without a nav controller, nothing happens.
        host.navController?.navigate("mainScreen") { popUpTo("splashScreen") { inclusive = true } }
    }

    /** Edge to edge from API 30 unless the config disables it, else the legacy way. */
    @JvmStatic
    fun applySystemBarColors(host: WebViewController, statusBarColor: String?, navigationBarColor: String?, applyNavigationBar: Boolean) {
        // A missing config counts as not disabling edge to edge. Edge to edge is used here only
        // from API 30 (R).
        if (host.appConfigData?.disableEdgeToEdge != true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SystemBars.setEdgeToEdge(navigationBarColor, statusBarColor, host.mainActivity, applyNavigationBar)
        } else {
            SystemBars.setWindowColors(host.activity, statusBarColor, navigationBarColor, applyNavigationBar)
        }
    }
}
