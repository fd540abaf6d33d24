/*
 * Sets the initial status and navigation bar colors, then observes the host's config updates, tied
 * to the main activity's lifecycle. The colors come from the splash controller's config and fall
 * back to white.
 */
package app.web

import android.os.Build
import app.theme.SystemBars
import app.webview.ContextActions
import app.webview.ObserverAdapter
import app.webview.WebViewController
import kotlinx.coroutines.CoroutineScope
import splash.SplashScreenState

/**
 * Initializes the system bar colors and observes later changes.
 */
class StatusBarInitCoroutine(val host: WebViewController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Edge-to-edge is used only on API 30 (R) or above when not disabled, and a null
        // disableEdgeToEdge counts as enabled; otherwise the window colors are set directly.
        if (!(host.appConfigData?.disableEdgeToEdge == true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val statusBarColor = SplashScreenState.controller?.appConfigData?.statusBarColor ?: "#FFFFFF"
            val navigationBarColor = SplashScreenState.controller?.appConfigData?.systemNavBarColor ?: "#FFFFFF"
            SystemBars.setEdgeToEdge(navigationBarColor, statusBarColor, host.mainActivity)
        } else {
            SystemBars.setWindowColors(host.activity, SplashScreenState.controller?.appConfigData?.statusBarColor ?: "#FFFFFF"
                , SplashScreenState.controller?.appConfigData?.systemNavBarColor ?: "#FFFFFF", true)
        }

        // The observer is added on each run of this coroutine; a null configUpdates skips it.
        host.configStore?.configUpdates?.observe(
            host.mainActivity,
            ObserverAdapter(ContextActions(host, 1), 4)
        )
    }
}
