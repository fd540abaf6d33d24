package app.webclient

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import app.auth.AuthRequest
import app.web.RefreshEnabledSync
import app.web.WebViewScriptInjector
import app.util.AppUtils
import app.webview.ClickListener
import app.webview.ContextActions
import app.webview.WebViewController
import com.web2native.MainActivity
import shared.WebViewTypefaceHelper

/** The WebView's navigation actions, as the menu binds them. */
class AppNavigator(val controller: WebViewController, val activity: MainActivity) {
    /**
     * All four do nothing while there is no WebView.
     */
    val homeAction: () -> Unit = { controller.webView?.loadUrl(controller.baseUrl) }
    /**
     * Back and forward check history first, so at either end they do nothing.
     */
    val backAction: () -> Unit = { controller.webView?.let { if (it.canGoBack()) it.goBack() } }
    val forwardAction: () -> Unit = { controller.webView?.let { if (it.canGoForward()) it.goForward() } }
    val refreshAction: () -> Unit = { controller.webView?.reload() }
}

/** The location access the page asks for. */
class LocationManager

/** The options the controller keeps for its screens. */
class OptionsHolder

/**
 * The WebViews' client: every link goes through the URL rules before it loads, page starts and
 * ends update the loading state, and HTTP auth asks the user.
 */
class AppWebViewClient(val controller: WebViewController) : WebViewClient() {

    /** A frame's jsFunction URL is dropped: the frame may be of another origin than the page. */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        (!request.isForMainFrame && request.url.toString().contains("w2n://jsFunction:")) ||
            !WebViewTypefaceHelper.handleUrlNavigation(controller, request.url.toString())

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // Set here and cleared in onPageFinished. NavBarEffect watches isPageLoading to pick the
        // bar.
        controller.isPageLoading.value = true
        controller.loadingState.isLoading.value = true
        controller.currentUrl = url ?: ""
        controller.navigationEvent?.value = url
    }

    override fun onPageFinished(view: WebView, url: String?) {
        controller.isPageLoading.value = false
        controller.loadingState.stop()
        controller.hasLoaded = true
        controller.lastUrl = url
        // Stops the pull-to-refresh spinner whatever started the load.
        controller.rootLayout.isRefreshing = false
        AppUtils.injectCssIntoWebView(view, controller)
        WebViewScriptInjector(controller, mutableStateOf(view), mutableStateOf(false), null).invokeSuspend(Unit)
        // Pull-to-refresh is recomputed for each finished page from the url it finished on.
        RefreshEnabledSync(controller, mutableStateOf(refreshEnabled(url)), null).invokeSuspend(Unit)
    }

    /** Pull-to-refresh is on when the config turns it on: on every page, or only on the listed ones when it lists any. */
    private fun refreshEnabled(url: String?): Boolean {
        val urls = controller.appConfigData?.pullRefreshEnabledUrls
        return controller.appConfigData?.pullToRefresh == true && (urls.isNullOrEmpty() || urls.any { it.trimEnd('/') == url?.trimEnd('/') })
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame errors count. A failed image or frame leaves the page state alone.
        if (request.isForMainFrame) {
            controller.lastError = error.description?.toString()
            // The offline action runs only when the config turns noInternet on and the load state
            // is not ready yet.
            if (controller.appConfigData?.noInternet == true && !controller.loadState.isReady()) ContextActions(controller, 10).invoke(request.url.toString())
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String?, realm: String?) {
        val context = controller.activity
        val user = EditText(context).apply { hint = "Username" }
        val password = EditText(context).apply {
            hint = "Password"
            // The password type masks what is typed.
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val fields = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(user)
            addView(password)
        }
        // The dialog's title is the host asking, which can be null. OK passes both fields to
        // proceed as typed. Cancel goes through AuthRequest.
        AlertDialog.Builder(context)
            .setTitle(host)
            .setView(fields)
            .setPositiveButton(android.R.string.ok) { _, _ -> handler.proceed(user.text.toString(), password.text.toString()) }
            .setNegativeButton(android.R.string.cancel, ClickListener(1, AuthRequest(handler)))
            .show()
    }
}

/** A file pick the page asked for: the result comes back from the activity and goes to the page. */
class FileChooser(
    private val callback: ValueCallback<Array<Uri>>,
    private val params: WebChromeClient.FileChooserParams?
) {
    var pendingResult: ActivityResult? = null

    fun parseResult(result: ActivityResult): Array<Uri>? =
        WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)

    fun deliverResult(uris: Array<Uri>?) {
        // The WebView expects one answer per callback. Null tells the page the pick was cancelled.
        callback.onReceiveValue(uris)
    }

    /**
     * Null when the page gave no params. onShowFileChooser then returns false.
     */
    fun createIntent() = params?.createIntent()
}
