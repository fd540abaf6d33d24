package app.cookie

import android.webkit.CookieManager
import app.webview.WebViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/** Lets the controller's WebView keep cookies, third-party ones included, and writes them to disk. */
class CookieSync(controller: WebViewController) {
    init {
        val manager = CookieManager.getInstance()
        manager.setAcceptCookie(true)
        // Third-party acceptance is set per WebView, so it is skipped while the controller has
        // none.
        controller.webView?.let { manager.setAcceptThirdPartyCookies(it, true) }
        // Writes the cookie store to disk now rather than at the manager's own pace.
        manager.flush()
    }
}

/**
 * Keeps the cookies named in the config across sessions: a cookie the site has set is saved under
 * the config's title, and a saved one the WebView lacks is set again.
 */
class CookieStore(private val controller: WebViewController) {
    /**
     * SupervisorJob keeps one failed child from cancelling the others in this scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * CookieManager calls and the flush all run on the main thread.
     */
    suspend fun restore(title: String, items: List<*>) = withContext(Dispatchers.Main) {
        val url = controller.baseUrl
        val manager = CookieManager.getInstance()
        val prefs = controller.hostContext.getSharedPreferences(title, 0)
        // For example, "a=1; b=x=y" gives a to 1 and b to x=y. A part with no = is dropped, and a
        // repeated name keeps its last value.
        val current = (manager.getCookie(url) ?: "").split(";")
            .map { it.trim() }
            .filter { it.contains("=") }
            .associate { it.substringBefore("=") to it.substringAfter("=") }
        for (item in items) {
            // Null items are skipped.
            val name = item?.toString() ?: continue
            val value = current[name]
            // A cookie present in the WebView wins and overwrites the saved copy, so only missing
            // cookies are restored.
            if (value != null) {
                prefs.edit().putString(name, value).apply()
            } else {
                // The restored cookie carries no attributes, so it is set as a session cookie for
                // url.
                prefs.getString(name, null)?.let { manager.setCookie(url, "$name=$it") }
            }
        }
        manager.flush()
    }
}
