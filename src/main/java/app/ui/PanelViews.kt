package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.PanelConfig
import app.web.ArgsInvoker
import app.web.ValueInvoker
import app.web.WebContent
import app.web.restartable
import app.webview.WebViewController
import com.web2native.MainActivity

/** Panels over the web screen, in compiled (explicit composer) form. */
object PanelViews {
    /** A panel holding the view at the top of the controller's view stack; back hands [panel] to [onResult]. */
    @JvmStatic
    fun panelContent(controller: WebViewController, panel: PanelConfig, activity: MainActivity, onResult: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composer.restartable(-1650431050, ArgsInvoker(controller, panel, activity, onResult, changed, 1)) {
            // Fills the width; the height comes from the content.
            Surface(modifier = Modifier.fillMaxWidth(), tonalElevation = 3.dp) {
                // Shows the last view in the stack. lastIndex is -1 when the stack is empty, and
                // is passed on as is.
                panelValue(controller.viewStack.lastIndex, 1, currentComposer, controller)
            }
            // Back is intercepted only while this panel is composed. It reports [panel] instead of
            // leaving the screen.
            BackHandler { onResult(panel) }
        }

    /** The panel's view at [index] of the controller's view stack. */
    @JvmStatic
    fun panelValue(index: Int, changed: Int, composer: Composer, controller: WebViewController) =
        composer.restartable(-1650431051, ValueInvoker(controller, index, changed)) {
            // The index is forwarded unchanged to the web content.
            WebContent.indexedContent(index, 1, currentComposer, controller)
        }
}
