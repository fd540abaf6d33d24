package app.web

import android.os.Build
import androidx.compose.runtime.DisposableEffectResult
import app.webview.WebViewController
import androidx.core.view.WindowCompat

/**
 * Dispose handler: restores system window fitting and allows leaving the splash screen.
 */
class ReadyCallback(val clearView: Boolean, val host: WebViewController) : DisposableEffectResult {
    override fun dispose() {
        // This mirrors the condition in WindowFlagsCoroutine, so fitting is restored only where it
        // was turned off.
        if (clearView && Build.VERSION.SDK_INT < 29 && host.appConfigData?.enableFullScreen != true) {
            WindowCompat.setDecorFitsSystemWindows(host.mainActivity.window, true)
        }
        // This allows SplashScreenCoroutine to leave the splash screen.
        ScreenUtils.splashDismissible = true
    }
}
