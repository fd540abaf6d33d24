/*
 * A config observer callback that repaints the system bars when a Configuration arrives, with
 * caseId choosing the colors and method.
 */
package app.web

import android.content.res.Configuration
import app.theme.SystemBars
import app.webview.WebViewController
import splash.SplashScreenState

/**
 * Callback class for status bar updates.
 */
class StatusBarUpdater(val host: WebViewController, private val color: String, val caseId: Int) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (caseId) {
            0 -> {
                val config = arg as Configuration
                // With splashFullScreen the colors come from the splash controller's config,
                // defaulting to white; otherwise the constructor color paints both bars.
                if (host.appConfigData?.splashFullScreen == true) {
                    val splashWebview = SplashScreenState.controller
                    ScreenUtils.applySystemBarColors(host
                        , splashWebview?.appConfigData?.statusBarColor ?: "#FFFFFF", splashWebview?.appConfigData?.systemNavBarColor ?: "#FFFFFF", true)
                } else {
                    ScreenUtils.applySystemBarColors(host, color, color, true)
                }
            }
            else -> {
                // Any non-zero caseId ignores the config and sets edge-to-edge with the given
                // color on both bars; arg must still be a Configuration or the cast throws.
                val config = arg as Configuration
                SystemBars.setEdgeToEdge(color, color, host.mainActivity)
            }
        }
        return Unit
    }
}
