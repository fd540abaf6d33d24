package popup

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import app.web.nav.invokeComposable
import app.webview.WebViewController
import com.web2native.MainActivity
import config.PopupConfig

/** Loads the popup's [content] (markup) into a WebView built on [activity], kept on the controller as its popup view. */
class PopupLoadEffect(
    val controller: WebViewController,
    val content: String,
    val activity: MainActivity,
    completion: Any?
) : K6.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // A new WebView is built on each run, and it replaces the controller's popup view.
        val view = WebView(activity)
        // The base URL makes relative links resolve against the site, and the history URL is left
        // null.
        view.loadDataWithBaseURL(controller.baseUrl, content, "text/html", "UTF-8", null)
        controller.popupView.value = view
        // Unit is the coroutine's result, so the effect finishes without suspending.
        return Unit
    }
}

/** The popup: the controller's popup view in a dialog, shown once its page has loaded; dismissing it calls [onClick]. */
class PopupContent(
    val content: String,
    val controller: WebViewController,
    val popupConfig: PopupConfig,
    val onClick: (Any?) -> Any?,
    val visible: MutableState<Any?>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable { Content() }

    @Composable
    private fun Content() {
        // Nothing is shown until the effect has put a view on the controller.
        val view = controller.popupView.value ?: return
        // Keyed by the view, so each new popup view gets its own client.
        DisposableEffect(view) {
            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(page: WebView, url: String?) {
                    visible.value = true
                }
            }
            // The page may finish loading before the client is set, and a progress of 100 covers
            // that case.
            if (view.progress == 100) visible.value = true
            onDispose {}
        }
        if (visible.value == true) {
            // Dismissing the dialog passes the popup config to onClick.
            Dialog(onDismissRequest = { onClick(popupConfig) }) { AndroidView(factory = { view }) }
        }
    }
}
