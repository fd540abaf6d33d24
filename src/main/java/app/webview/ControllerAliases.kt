// Names the recovered sources call on the controller, aliased to its properties.
package app.webview

import android.content.Context
import android.webkit.WebView
import app.config.AppConfig

/** The controller's config; a controller always has one (its base URL comes from it). */
fun WebViewController.getAppConfigData(): AppConfig = appConfigData!!

fun WebViewController.getWebView(): WebView? = webView

val WebViewController.context: Context get() = hostContext
