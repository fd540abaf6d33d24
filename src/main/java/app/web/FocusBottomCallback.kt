package app.web

import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import app.webview.WebViewController

/**
 * Receives the bottom of the page's focused element (CSS px, -1 when nothing is focused) and
 * stores how many pixels of it the keyboard covers.
 */
class FocusBottomCallback(
    private val controller: WebViewController,
    private val keyboardHeight: MutableState<*>,
    private val focusOffset: MutableState<Any?>
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // Results that aren't numbers, such as "null", are ignored.
        val bottom = value?.toFloatOrNull() ?: return
        // -1 means nothing is focused. The previous offset is then kept.
        if (bottom < 0) return
        val webView = controller.webView ?: return
        val bottomPx = bottom * webView.resources.displayMetrics.density
        val visibleHeight = webView.height - (keyboardHeight.value as Number).toInt()
        // Example: bottom 400 CSS px at density 2.5 is 1000 px. With a view height of 1800 and a
        // keyboard of 900, 900 px stay visible, so the offset is 100.
        focusOffset.value = if (bottomPx > visibleHeight) (bottomPx - visibleHeight).toInt() else 0
    }
}
