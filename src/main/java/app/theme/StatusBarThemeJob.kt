package app.theme

import android.os.Build
import app.config.AppConfig
import app.webview.ObserverAdapter
import app.webview.WebViewController
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.web.ThemeHandler

/**
 * Applies the configured status bar and navigation bar colors to the activity
 * window and registers an observer on the config updates, if there are any.
 */
class StatusBarThemeJob(
    private val activityHolder: WebViewController,
    private val themeState: State<AppConfig>
) {

    operator fun invoke() {
        applyColors()

        val configStore = activityHolder.configStore
        // Applies the colors again on each update
        configStore?.configUpdates?.observe(activityHolder.mainActivity, ObserverAdapter(ThemeHandler(activityHolder, themeState as MutableState<Any?>, 2), 5))
    }

    private fun applyColors() {
        val activity = activityHolder
        val appConfig = activity.appConfigData

        val suppress = appConfig?.disableEdgeToEdge == true

        // The edge-to-edge path runs only from API 30 up and when the config does not disable it.
        if (!suppress && Build.VERSION.SDK_INT >= 30) {
            // Missing colors default to white on both paths.
            val statusColor = themeState.value.statusBarColor ?: "#FFFFFF"
            val navColor = themeState.value.systemNavBarColor ?: "#FFFFFF"
            SystemBars.setEdgeToEdge(navColor, statusColor, activity.mainActivity)
        } else {
            val statusColor = themeState.value.statusBarColor ?: "#FFFFFF"
            val navColor = themeState.value.systemNavBarColor ?: "#FFFFFF"
            SystemBars.setWindowColors(activity.activity, statusColor, navColor, true)
        }
    }
}
