package effects

import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.config.AppConfig
import app.theme.StatusBarThemeJob
import app.webview.WebViewController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Effect applying the system bar colours of the held config, again on each configuration change (StatusBarThemeJob). */
class ThemeEffect(val host: WebViewController, val configState: MutableState<*>, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The state arrives untyped, and its value is cast to AppConfig when the job runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run of the effect starts the theme job again with the current config state.
        StatusBarThemeJob(host, configState as MutableState<AppConfig>).invoke()
    }
}

/** Effect putting the controller's root layout into the inflated screen layout, then showing the screen. */
class StatusBarEffect(
    val host: WebViewController,
    val view: MutableState<*>,
    val webView: MutableState<*>,
    val visible: MutableState<*>,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // A view can have only one parent, and addView throws while the root is still attached
        // elsewhere, so it is detached first.
        val root = host.rootLayout
        (root.parent as? ViewGroup)?.removeView(root)
        (view.value as ViewGroup).addView(root)
        (webView as MutableState<Any?>).value = host.webView
        (visible as MutableState<Any?>).value = true
    }
}

/** Dispose handler clearing the held state; mode is the merged lambda's case. */
class DisposableCleanup(val mode: Int, val host: WebViewController, val state: MutableState<Any?>) : DisposableEffectResult {
    override fun dispose() {
        // This runs when the effect leaves composition or its keys change, and it returns the
        // state to null.
        state.value = null
    }
}
