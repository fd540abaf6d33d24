/*
 * Waits delayMillis and then leaves the splash screen, but only while the splash is still the
 * current route and dismissal is allowed; it then stops observing config updates for the main
 * activity.
 */
package app.web

import app.webview.WebViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Handles splash screen delay — dismisses splash after specified milliseconds.
 */
class SplashScreenCoroutine(private val delayMillis: Long, val host: WebViewController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!ScreenUtils.splashDismissible) return
        delay(delayMillis)

        val navigation = host.navController
        val currentRoute: String? = navigation?.currentBackStackEntry?.destination?.route

        // splashDismissible is checked again after the delay because it may have changed; clearing
        // it first makes any later run return at the first check.
        if (currentRoute == "splashScreen" && ScreenUtils.splashDismissible) {
            ScreenUtils.splashDismissible = false

            ScreenUtils.leaveSplashScreen(host)

            host.configStore?.configUpdates?.removeObservers(host.mainActivity)
        }
    }
}
