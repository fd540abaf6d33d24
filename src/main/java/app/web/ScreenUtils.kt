package app.web

import android.os.Build
import android.support.v4.media.session.b_2
import app.webview.WebViewController

/** Screen-level helpers: the splash exit and the system bar colours. */
object ScreenUtils {
    @JvmField
    var splashDismissible: Boolean = true

    /** Leaves the splash screen for the main screen, dropping the splash from the back stack. */
    @JvmStatic
    fun leaveSplashScreen(host: WebViewController) {
        host.navController?.navigate("mainScreen") { popUpTo("splashScreen") { inclusive = true } }
    }

    /** Edge to edge from API 30 unless the config disables it, else the legacy way. */
    @JvmStatic
    fun applySystemBarColors(host: WebViewController, statusBarColor: String?, navigationBarColor: String?, applyNavigationBar: Boolean) {
        if (host.appConfigData?.disableEdgeToEdge != true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            b_2.J(navigationBarColor, statusBarColor, host.mainActivity, applyNavigationBar)
        } else {
            b_2.L(host.activity, statusBarColor, navigationBarColor, applyNavigationBar)
        }
    }
}
