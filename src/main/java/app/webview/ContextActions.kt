/*
 * Runs one single-argument callback picked by caseIndex, each reading or updating shared state on
 * the WebViewController owner. Cases 0 and 5 fill and clear webViewState, with case 5 returning a
 * DisposableEffectResult whose dispose clears the WebView. Cases 3 and 4 create a container view
 * on first use and return that same instance afterwards. Other cases apply system bar colours or
 * the WebView configuration, or react to load progress and URL changes. The argument's type
 * depends on the case, so each caller must pass what its case casts to.
 */
package app.webview

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.compose.runtime.DisposableEffectResult
import app.navigation.NavigationController
import app.state.ControllerHolder
import app.util.AppUtils
import app.web.WebViewHelpers
import shared.PageHelpers
import shared.WebViewTypefaceHelper
import app.theme.SystemBars

class ContextActions(
    val owner: WebViewController,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (caseIndex) {
        // o must be a WebView here, or the cast throws.
        0 -> { owner.webViewState.value = o as WebView; Unit }
        // Edge-to-edge is used only when the config does not disable it and the device runs API R
        // or newer; otherwise colours are set on the window. Colours come from
        // ControllerHolder.controller, not owner, and each falls back to white.
        1 -> { val controller = owner; if (controller.appConfigData?.disableEdgeToEdge != true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val w = ControllerHolder.controller
            val sb = w?.appConfigData?.statusBarColor ?: "#FFFFFF"
            val nb = ControllerHolder.controller?.appConfigData?.systemNavBarColor ?: "#FFFFFF"
            // setEdgeToEdge takes the navigation colour first, while setWindowColors below takes
            // the status colour first.
            SystemBars.setEdgeToEdge(nb, sb, controller.mainActivity)
        } else { val w2 = ControllerHolder.controller; val activity = controller.activity; val sb2 = w2?.appConfigData?.statusBarColor ?: "#FFFFFF"; val nb2 = ControllerHolder.controller?.appConfigData?.systemNavBarColor ?: "#FFFFFF"; SystemBars.setWindowColors(activity, sb2, nb2, true) }; Unit }
        2 -> owner.rootLayout!!
        // The view is cached on the controller, so later calls reuse the same view and generated
        // id; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        3 -> { val ctx = o as Context; val controller = owner; if (controller.frameContainer == null) { val f = FrameLayout(ctx); f.id = View.generateViewId(); f.layoutParams = FrameLayout.LayoutParams(-1, -2); controller.frameContainer = f }; controller.frameContainer!! }
        // Same lazy creation as case 3, cached in relativeContainer.
        4 -> { val ctx = o as Context; val controller = owner; if (controller.relativeContainer == null) { val r = RelativeLayout(ctx); r.id = View.generateViewId(); r.layoutParams = RelativeLayout.LayoutParams(-1, -2); controller.relativeContainer = r }; controller.relativeContainer!! }
        5 -> object : DisposableEffectResult { override fun dispose() { owner.webViewState.value = null } }
        6 -> { WebViewHelpers.applyConfiguration(owner); Unit }
        // Keeps rootLayout disabled while hasLoaded is still false.
        7 -> { val controller = owner; if (!controller.hasLoaded) { controller.rootLayout.setEnabled(false) }; Unit }
        // o is load progress; only at 100 with the media service enabled, the script makes each
        // video or audio play or pause event store that element in mediaElement, and it rescans
        // the elements on every document click.
        8 -> { val p = o as Int?; if (p != null && p == 100) { val controller = owner; if (controller.appConfigData?.enableMediaService == true) { controller.webView?.evaluateJavascript("var mediaElement;mediaCheck();document.onclick = function(){    mediaCheck();};function mediaCheck(){    for(var i = 0; i < document.getElementsByTagName('video').length; i++){        var media = document.getElementsByTagName('video')[i];        media.onplay = function(){            mediaElement = this;        };        media.onpause = function(){            mediaElement = this;        };    }    for(var i = 0; i < document.getElementsByTagName('audio').length; i++){        var media = document.getElementsByTagName('audio')[i];        media.onplay = function(){            mediaElement = this;        };        media.onpause = function(){            mediaElement = this;        };    }}", null) } }; Unit }
        // Completes the load state only when it is ready and nothing is pending.
        9 -> { val loadState = owner.loadState; if (loadState.isReady() && !loadState.pending) { loadState.complete() }; Unit }
        else -> { val url = o as String?; val controller = owner; if (controller.loadState.isReady()) { if (url != null && url != controller.webView?.url) { if (WebViewTypefaceHelper.handleUrlNavigation(controller, url)) { PageHelpers.loadPage(controller, url) } } ; if (AppUtils.shouldShowOnboarding(controller)) {
            // reading the lateinit property fails if it was never initialized
            controller.inAppPurchaseUtil
        } else { controller.navController?.let { NavigationController.showScreen(it, "mainScreen") } } } else { controller.navController?.let { NavigationController.showScreen(it, "noInternetScreen") } }; Unit }
    }
}
