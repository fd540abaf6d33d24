package app.web

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.activity.compose.BackHandler
import app.config.PageConfig
import app.state.ControllerHolder
import app.webview.WebViewController
import com.web2native.MainActivity

/** The web screen's parts, in compiled (explicit composer) form; each restarts through its app.web invoker. */
object WebContent {
    /** Makes [controller] the current one. */
    @JvmStatic
    fun initialize(controller: WebViewController) {
        // A later call replaces the controller set before.
        ControllerHolder.controller = controller
    }

    /**
     * Runs the script in the page. Returns at once, and the null callback drops the script's
     * result. Call it on the WebView's thread.
     */
    @JvmStatic
    fun injectScript(webView: WebView, script: String) {
        webView.evaluateJavascript(script, null)
    }

    /** Pixels to dp. */
    @JvmStatic
    fun toDp(px: Float, context: Context): Float = px / context.resources.displayMetrics.density

    /** A text, bold when [flag] is set. */
    @JvmStatic
    fun flagContent(index: Int, text: String, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.restartable(-1650431040, FlagActionInvoker(index, text, flag, changed, defaults)) {
            Text(text = text, fontWeight = if (flag) FontWeight.Bold else FontWeight.Normal)
        }

    /** The controller's web layout, with [modifier]. */
    @JvmStatic
    fun modifiedContent(controller: WebViewController, modifier: Modifier, composer: Composer, changed: Int) =
        composer.restartable(-1650431041, ActionInvoker(controller, modifier, changed, 0)) {
            WebLayout(controller, modifier)
        }

    /** The controller's web layout, [height] dp high. */
    @JvmStatic
    fun sizedContent(controller: WebViewController, height: Int, modifier: Modifier, composer: Composer, changed: Int) =
        composer.restartable(-1650431042, ActionInvoker(controller, height, modifier, changed)) {
            // The caller's modifier comes first in the chain, so a height it already sets takes
            // precedence over this one.
            WebLayout(controller, modifier.height(height.dp))
        }

    /** A label, its text scaled by [scale]. */
    @JvmStatic
    fun labeledContent(label: String, controller: WebViewController, scale: Float, composer: Composer, changed: Int) =
        composer.restartable(-1650431043, ScaledActionInvoker(label, controller, scale, changed, 0)) {
            // For example, with bodyMedium at 14 sp and a scale of 1.5, the label is 21 sp.
            Text(text = label, fontSize = MaterialTheme.typography.bodyMedium.fontSize * scale)
        }

    /** A text and its detail at [size] sp, the text bold when [flag] is set. */
    @JvmStatic
    fun textContent(text: String, flag: Boolean, detail: String, size: Float, composer: Composer, changed: Int) =
        composer.restartable(-1650431044, TextActionInvoker(text, flag, detail, size, changed)) {
            Column {
                // Sizes in sp follow the user's font scale. Only the first line can be bold.
                Text(text = text, fontSize = size.sp, fontWeight = if (flag) FontWeight.Bold else FontWeight.Normal)
                Text(text = detail, fontSize = size.sp)
            }
        }

    /** The page: the controller's web layout; back hands [page] to [onResult]. */
    @JvmStatic
    fun pageContent(controller: WebViewController, page: PageConfig, activity: MainActivity, onResult: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composer.restartable(-1650431045, ArgsInvoker(controller, page, activity, onResult, changed, 0)) {
            WebLayout(controller, Modifier.fillMaxSize())
            // Registered after the layout, so while this is composed it takes the system back
            // press first. It hands page to onResult instead of leaving the screen.
            BackHandler { onResult(page) }
        }

    /** The view at [index] of the controller's view stack. */
    @JvmStatic
    fun indexedContent(index: Int, changed: Int, composer: Composer, controller: WebViewController) =
        composer.restartable(-1650431046, ParamInvoker(index, controller, changed, 0)) {
            StackedView(controller, index)
        }

    /** The view at [index] of the controller's view stack, over the whole screen. */
    @JvmStatic
    fun indexedOverlay(index: Int, changed: Int, composer: Composer, controller: WebViewController) =
        composer.restartable(-1650431047, ParamInvoker(index, controller, changed, 1)) {
            Box(Modifier.fillMaxSize()) { StackedView(controller, index) }
        }

    /** The loading progress at [value]. */
    @JvmStatic
    fun valueContent(value: Int, changed: Int, composer: Composer, controller: WebViewController) =
        composer.restartable(-1650431048, ValueInvoker(value, controller, changed)) {
            WebViewHelpers.LinearProgress(value, controller)
        }

    /** The controller's web layout. */
    @JvmStatic
    fun controllerContent(controller: WebViewController, composer: Composer, changed: Int) =
        composer.restartable(-1650431049, ValueInvoker(controller, changed)) {
            WebLayout(controller, Modifier.fillMaxSize())
        }

    @Composable
    private fun WebLayout(controller: WebViewController, modifier: Modifier) {
        // The root layout outlives this composable and can still be attached to an earlier parent.
        // A View takes only one parent, and adding it again without removing it throws
        // IllegalStateException.
        AndroidView(
            factory = { controller.rootLayout.also { (it.parent as? ViewGroup)?.removeView(it) } },
            modifier = modifier
        )
    }

    @Composable
    private fun StackedView(controller: WebViewController, index: Int) {
        // getOrNull returns null for a negative index or one past the end. The type check then
        // skips it, so an out-of-range index shows nothing instead of throwing.
        val view = controller.viewStack.getOrNull(index)
        if (view is View) {
            // The factory runs once for this slot. If the stack's view at this index changes
            // later, the first view stays on screen.
            AndroidView(factory = { view }, modifier = Modifier.fillMaxSize())
        }
    }
}

/** Runs [content] in a restart group that restarts through [restart]. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.restartable(key: Int, restart: (Composer, Int) -> Unit, content: @Composable () -> Unit) {
    // startRestartGroup and endRestartGroup must pair within this one call. Content runs between
    // them.
    startRestartGroup(key)
    (content as (Composer, Int) -> Unit)(this, 0)
    // endRestartGroup returns null when nothing read inside can cause a recomposition. The restart
    // is registered only when it returns a scope.
    endRestartGroup()?.updateScope(restart)
}
