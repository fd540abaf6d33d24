package app.web

import android.os.Build
import app.theme.SystemBars
import app.webview.HostCallback
import app.webview.ObserverAdapter
import app.webview.WebViewController
import kotlinx.coroutines.CoroutineScope
import splash.SplashScreenState
import app.webview.getAppConfigData

/**
 * Initializes the system bar colors and observes later changes.
 */
class StatusBarInitCoroutine(val host: WebViewController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The edge-to-edge path needs API 30 or higher and no opt-out. Both paths take their
        // colors from the splash controller's config, with white for any missing value.
        if (!(host.getAppConfigData()?.disableEdgeToEdge == true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val _screen = SplashScreenState.controller
            val statusBarColor = _screen?.getAppConfigData()?.statusBarColor ?: "#FFFFFF"
            val navigationBarColor = SplashScreenState.controller?.getAppConfigData()?.systemNavBarColor ?: "#FFFFFF"
            SystemBars.setEdgeToEdge(navigationBarColor, statusBarColor, host.mainActivity)
        } else {
            SystemBars.setWindowColors(host.activity, SplashScreenState.controller?.getAppConfigData()?.statusBarColor ?: "#FFFFFF"
                , SplashScreenState.controller?.getAppConfigData()?.systemNavBarColor ?: "#FFFFFF", true)
        }

        // Binds an observer to mainActivity's lifecycle so that later state changes reapply the
        // colors.
        host.configStore?.configUpdates?.observe(
            host.mainActivity,
            ObserverAdapter(HostCallback(host, 1), 4)
        )
    }
}
