package app.web

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.webview.WebViewController

/** The web screen's progress bar, controls and footer. */
object WebViewHelpers {
    /** When the last url was loaded (WebViewTask), in milliseconds. */
    @JvmStatic
    var lastRunTime: Long = 0L

    /** The loading progress, out of the config's maxProgress, in a bar of the config's progressBarHeight. */
    @Composable
    fun LinearProgress(progress: Int, state: WebViewController) {
        // With no config the bar counts out of 100, so progress 40 fills 40%. With a maxProgress
        // of 200, the same 40 fills 20%.
        val max = state.appConfigData?.maxProgress ?: 100
        // The bar is 3 dp high unless the config sets progressBarHeight.
        LinearProgressIndicator(
            progress = { progress.toFloat() / max },
            modifier = Modifier.fillMaxWidth().height((state.appConfigData?.progressBarHeight ?: 3).dp)
        )
    }

    /** The title of the page shown. */
    @Composable
    fun ControlsHeader(state: WebViewController) {
        // Empty while there is no WebView or the page has no title yet.
        Text(text = state.webView?.title ?: "")
    }

    /** Back, forward and reload for the WebView. */
    @Composable
    fun ControlButtons(state: WebViewController) {
        Row {
            // Each button does nothing while there is no WebView.
            IconButton(onClick = { state.webView?.goBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
            IconButton(onClick = { state.webView?.goForward() }) { Icon(Icons.Filled.ArrowForward, contentDescription = "Forward") }
            IconButton(onClick = { state.webView?.reload() }) { Icon(Icons.Filled.Refresh, contentDescription = "Reload") }
        }
    }

    /** The extra control: back to the configured website. */
    @Composable
    fun ExtraControls(state: WebViewController) {
        // Loads the site's base URL as a new history entry, so back returns to the page left.
        IconButton(onClick = { state.webView?.loadUrl(state.baseUrl) }) { Icon(Icons.Filled.Home, contentDescription = "Home") }
    }

    /** The app's name. */
    @Composable
    fun Footer(state: WebViewController) {
        Text(text = state.appConfigData?.appName ?: "")
    }

    /** Applies the config's system bar colours again. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyConfiguration(controller: WebViewController) {
        // Runs the handler now with the current configuration, without waiting for a configuration
        // change.
        ThemeHandler(controller, controller.appConfigState as MutableState<Any?>, 2).invoke(controller.activity.resources.configuration)
    }
}
