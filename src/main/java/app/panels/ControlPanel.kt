/*
 * Draws the web screen's control panel as a full-width surface, 56 dp high and tonally elevated,
 * with nothing inside it.
 */
package app.panels

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.webview.WebViewController

/** The panel the web screen's controls are drawn on. */
object ControlPanel {
    @Composable
    fun Content(state: WebViewController) {
        Surface(modifier = Modifier.fillMaxWidth().height(56.dp), tonalElevation = 3.dp) {}
    }
}
