package app.webview

import android.content.Intent
import android.os.IBinder
import android.webkit.WebView

/** Keeps the site loading in a WebView of its own while the app runs in the background. */
class WebViewService : BaseService() {
    private var webView: WebView? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Other actions only return the flags.
        if (intent?.action == "start_web_view_service") {
            // One WebView is created on the first start and reused after that. Later starts only
            // load the new url.
            val view = webView ?: WebView(this).also { webView = it }
            // With no "url" extra, nothing is loaded.
            intent.getStringExtra("url")?.let { view.loadUrl(it) }
        }
        return DEFAULT_FLAGS
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
