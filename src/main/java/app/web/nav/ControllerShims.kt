package app.web.nav

import android.webkit.WebView
import app.config.AppConfig
import app.webview.WebViewController
import com.web2native.MainActivity
import kotlin.jvm.internal.Ref

// The names NavUtils reads the controller's parts under.

/** The controller's config. */
internal fun WebViewController.appConfigData(): AppConfig = appConfigData!!

/** The view model part the controller plays. */
internal val WebViewController.viewModel: WebViewController?
    get() = this

/** The activity hosting the controller. */
internal val WebViewController.hostActivity: MainActivity
    get() = activity

/** The WebView shown. */
internal fun WebViewController.currentWebView(): WebView? = webView

/** The referenced element. */
internal var <T> Ref.ObjectRef<T>.l: T
    get() = element
    set(value) {
        element = value
    }
