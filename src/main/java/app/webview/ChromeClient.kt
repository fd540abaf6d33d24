package app.webview

import android.net.Uri
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.webclient.FileChooser

/**
 * The WebViews' chrome client: reports load progress, opens the file picker, answers the page's
 * permission and location requests, and opens and closes the windows the page asks for.
 */
class ChromeClient(val controller: WebViewController) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Progress runs from 0 to 100. It is dropped while there is no liveDataHolder, and the bar
        // hides on reaching 100.
        controller.liveDataHolder?.data?.value = newProgress
        controller.progressVisible.value = newProgress < 100
    }

    override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams?): Boolean {
        val chooser = FileChooser(callback, params)
        // With no intent, returning false tells the WebView this callback will not be called.
        val intent = chooser.createIntent() ?: return false
        // Stored before the launch so the activity result can find the chooser.
        controller.fileChooser = chooser
        controller.fileChooserLauncher.launch(intent)
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        controller.pendingRequest = request
        request.grant(request.resources)
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
        callback.invoke(origin, true, false)
    }

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        controller.webViewOpener.open(resultMsg)
        // True promises a window. open hands it back through the message.
        return true
    }

    override fun onCloseWindow(window: WebView) {
        controller.navigateBackWebView()
    }
}

/** Opens the windows the page asks for as new WebViews on top of the container's stack. */
class WebViewOpener(val controller: WebViewController, val context: android.content.Context) {
    fun open(resultMsg: Message) {
        val view = WebView(context)
        // Configured before the page can load anything into it.
        app.setup.WebViewSetup.configure(controller, view, null)
        controller.webViewContainer?.addWebView(view, true)
        (resultMsg.obj as WebView.WebViewTransport).webView = view
        // The transport must hold the new view before the message is sent, because the WebView
        // reads it when the message arrives.
        resultMsg.sendToTarget()
    }
}

/** Makes the WebView the container shows the controller's current one. */
class WebViewChangeListener(val controller: WebViewController) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        controller.webViewState.value = view
    }
}

/** Whether the current WebView can still scroll up, for the refresh layout. */
class WebViewScrollCallback(val controller: WebViewController) : CanScrollUpCallback {
    /**
     * -1 is the up direction: true while the page is scrolled below its top.
     */
    override fun canScrollUp(): Boolean = controller.webView?.canScrollVertically(-1) == true
}

/** Goes back for the controller when the site has its own back handling or history to go back in. */
class BackNavigationListener {
    fun prepareGoBack() {}

    fun handleBack(controller: WebViewController) {
        val webView = controller.webView ?: return
        // The WebView's own history is used up first. Only then does the controller step back.
        if (webView.canGoBack()) webView.goBack() else controller.navigateBackWebView()
    }
}

/** Answers the page's "w2n://permission" links by asking for the named Android permission. */
class PermissionHandler(val controller: WebViewController) {
    fun handle(url: String, fromPage: Boolean) {
        // The name comes from "?name=", else from the last path segment.
        val name = Uri.parse(url).getQueryParameter("name") ?: url.substringAfterLast('/')
        // A name with a dot is used whole. A bare name is upper-cased and prefixed, so "camera"
        // becomes "android.permission.CAMERA".
        val permission = if (name.contains('.')) name else "android.permission." + name.uppercase()
        androidx.core.app.ActivityCompat.requestPermissions(controller.activity, arrayOf(permission), controller.permissionRequestCode)
    }
}

/** The notifications the app shows, once permission has been asked for. */
class NotificationHandler

/** The device's details the request headers can carry. */
class DeviceInfo {
    companion object {
        @JvmStatic
        fun getDeviceDetails(context: android.content.Context): Map<String, Any?> {
            // versionName can be null, so appVersion can be null.
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return mapOf(
                "language" to java.util.Locale.getDefault().language,
                "model" to android.os.Build.MODEL,
                "osVersion" to android.os.Build.VERSION.RELEASE,
                "appId" to context.packageName,
                "appVersion" to info.versionName,
            )
        }
    }
}
