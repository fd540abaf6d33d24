/*
 * Below API 29, when clearView is set and full screen is not enabled, lets the window draw behind
 * the system bars and makes both bars transparent; ReadyCallback's dispose restores the fitting
 * under the same condition.
 */
package app.web

import android.graphics.Color
import android.os.Build
import app.webview.WebViewController
import kotlinx.coroutines.CoroutineScope
import androidx.core.view.WindowCompat

/**
 * Lets content draw behind transparent system bars on API levels below 29.
 */
class WindowFlagsCoroutine(private val clearView: Boolean, val host: WebViewController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null enableFullScreen counts as not enabled.
        if (clearView && Build.VERSION.SDK_INT < 29 && host.appConfigData?.enableFullScreen != true) {
            WindowCompat.setDecorFitsSystemWindows(host.mainActivity.window, false)
            host.mainActivity.window.statusBarColor = Color.TRANSPARENT
            host.mainActivity.window.navigationBarColor = Color.TRANSPARENT
        }
    }
}
