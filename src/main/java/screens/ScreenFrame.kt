package screens

import androidx.compose.runtime.internal.ComposableLambda
import android.content.Context
import android.graphics.Color.parseColor
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.ControllerHolder
import app.webview.WebViewController
import shared.WebViewTypefaceHelper

/** The web view screen's frame: its padding off the system bars and the bars drawn behind them, in compiled form. */
@Suppress("UNCHECKED_CAST")
object ScreenFrame {
    /**
     * In compiled form this lambda takes height, colour, the hidden flag and the default-colour
     * flag.
     */
    private val topBarContent: @Composable (Int, String?, Boolean, Boolean) -> Unit = { height, givenColor, hidden, defaultColor ->
        // By default the strip takes the status bar colour the controller holds (the config's, or the page's once it sets one).
        val heldColor = ControllerHolder.controller?.statusBarColor?.collectAsState()?.value
        val color = if (defaultColor) heldColor else givenColor
        if (!hidden) {
            // A null colour leaves the strip unpainted, and parseColor throws on a string it
            // cannot read.
            val background = if (color != null) Modifier.background(Color(parseColor(color))) else Modifier
            // statusBarsPadding adds the status bar's height, so the strip is that height plus
            // height dp.
            Box(Modifier.fillMaxWidth().then(background).statusBarsPadding().height(height.dp))
        }
    }

    private val insetBarContent: @Composable (String, Boolean, String, Float) -> Unit = { color, hidden, side, size ->
        if (!hidden) {
            // The box fills the screen so the bar can be aligned to any edge.
            Box(Modifier.fillMaxSize()) {
                // Any side other than START or END puts the bar at the bottom.
                val bar = when (side) {
                    "START" -> Modifier.align(Alignment.CenterStart).fillMaxHeight().width(size.dp)
                    "END" -> Modifier.align(Alignment.CenterEnd).fillMaxHeight().width(size.dp)
                    else -> Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(size.dp)
                }
                // parseColor throws IllegalArgumentException for an unreadable colour.
                Box(bar.background(Color(parseColor(color))))
            }
        }
    }

    /** Keeps the content off the system bars. */
    @JvmStatic
    fun framePadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    /** The strip behind the status bar, [height] dp taller, in [color] (bit 2 of [defaults]: the held status bar colour). */
    @JvmStatic
    fun topBarSpacer(height: Int, color: String?, hidden: Boolean, composer: Composer, changed: Int, defaults: Int) {
        (topBarContent as ComposableLambda).invoke(height, color, hidden, defaults and 2 != 0, composer, 0)
    }

    /** A bar of [size] dp in [color] along the screen's [side] ("BOTTOM", "START" or "END"). */
    @JvmStatic
    fun insetBar(color: String, hidden: Boolean, side: String, size: Float, composer: Composer, changed: Int) {
        (insetBarContent as ComposableLambda).invoke(color, hidden, side, size, composer, 0)
    }
}

/** The AndroidView factory of the web view screen: hands over the inflated layout; mode is the merged lambda's case. */
class WebViewFactory(val view: MutableState<*>, val mode: Int) : (Context) -> View {
    /**
     * The same inflated view comes back on every call, and a value that is not a View throws
     * ClassCastException.
     */
    override fun invoke(context: Context): View = view.value as View
}

/** The web view screen's back action, once its WebView is in place; mode is the merged lambda's case. */
class BackHandlerFactory(val webView: MutableState<*>, val controller: WebViewController, val mode: Int) : () -> Unit {
    override fun invoke() {
        // Back does nothing until the WebView state has been set.
        if (webView.value != null) {
            WebViewTypefaceHelper.navigateBack(controller)
        }
    }
}
