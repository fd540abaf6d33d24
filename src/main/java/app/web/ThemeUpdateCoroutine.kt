/*
 * Sets the system bar colors and starts observing config updates, unless runDelay is true, in
 * which case only the in-app purchase task may run.
 */
package app.web

import app.webview.ObserverAdapter
import app.webview.WebViewController
import kotlinx.coroutines.CoroutineScope
import splash.SplashScreenState

/**
 * Coroutine applying the system bar colors and observing later changes.
 */
class ThemeUpdateCoroutine(val host: WebViewController, private val runDelay: Boolean, private val color: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (host.inAppPurchase.isEnabled()) {
            // WebViewTask with id 2 is posted to the UI thread whenever in-app purchase is
            // enabled, whatever runDelay is.
            host.activity.runOnUiThread(WebViewTask(host, 2))
        }

        if (!runDelay) {
            // This is the same color choice as StatusBarUpdater case 0, which is registered below
            // so that later configuration changes repeat it: splash controller colors with a white
            // fallback, or else the given color for both bars.
            if (host.appConfigData?.splashFullScreen == true) {
                val splashWebview = SplashScreenState.controller
                ScreenUtils.applySystemBarColors(
                    host,
                    splashWebview?.appConfigData?.statusBarColor ?: "#FFFFFF",
                    SplashScreenState.controller?.appConfigData?.systemNavBarColor ?: "#FFFFFF",
                    true
                )
            } else {
                ScreenUtils.applySystemBarColors(host, color, color, true)
            }

            host.configStore?.configUpdates?.observe(
                host.mainActivity, ObserverAdapter(StatusBarUpdater(host, color, 0), 3)
            )
        }
    }
}
