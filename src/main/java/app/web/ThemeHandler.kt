/*
 * Dispatches on caseId to callbacks that share one Compose state slot, and the slot's expected
 * type differs per case: a Boolean flag, an AppConfig, a color String, a ThemeColor or a
 * PurchaseConfig. Case 0 delivers a pending file-chooser result and clears the flag, case 1
 * returns a DisposableCleanup, and cases 2 through 5 repaint the system bars on a Configuration
 * event. Every case except 1 returns Unit.
 */
package app.web

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import app.theme.SystemBars
import androidx.compose.runtime.MutableState
import app.config.AppConfig
import app.config.PurchaseConfig
import app.config.ThemeColor
import app.webview.WebViewController
import effects.DisposableCleanup

class ThemeHandler(val host: WebViewController, val state: MutableState<Any?>, val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                // FileChooser callback
                val fileChooser = host.fileChooser
                if (fileChooser != null) {
                    // The pending source is parsed and delivered, then pendingResult is cleared so
                    // the next call finds nothing to deliver.
                    fileChooser.pendingResult?.let { source ->
                        fileChooser.deliverResult(fileChooser.parseResult(source))
                        host.fileChooser?.pendingResult = null
                    }
                }
                // The state is reset to false even when there is no chooser or pending result.
                state.value = false
            }
            1 -> {
                // DisposableEffect setup
                return DisposableCleanup(7, host, state)
            }
            2 -> {
                // Apply the system bar colors of the held config
                val config = arg as Configuration
                val disableEdgeToEdge = host.appConfigData?.disableEdgeToEdge == true

                // The state must hold an AppConfig, and its null colors fall back to white.
                if (!disableEdgeToEdge && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val _statusbarColor: String = (state.value as AppConfig).statusBarColor ?: "#FFFFFF"
                    val _navigationbarcolor: String = (state.value as AppConfig).systemNavBarColor ?: "#FFFFFF"
                    SystemBars.setEdgeToEdge(
                        _navigationbarcolor,
                        _statusbarColor,
                        host.mainActivity
                    )
                } else {
                    val _activity = host.activity
                    val _statusbarColor: String = (state.value as AppConfig).statusBarColor ?: "#FFFFFF"
                    val _navigationbarcolor: String = (state.value as AppConfig).systemNavBarColor ?: "#FFFFFF"
                    SystemBars.setWindowColors(
                        _activity,
                        _statusbarColor,
                        _navigationbarcolor,
                        true
                    )
                }
            }
            3 -> {
                // Apply the held status bar color
                val config = arg as Configuration
                val disableEdgeToEdge = host.appConfigData?.disableEdgeToEdge == true

                if (!disableEdgeToEdge && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // toString on a null String gives the text "null" rather than throwing, so a
                    // null state passes that text on as the color.
                    SystemBars.setEdgeToEdge(
                        statusBarColor = (state.value as String?).toString(),
                        activity = host.mainActivity
                    )
                } else {
                    // This path sets only the status bar color, passing null for the navigation
                    // bar and false as the last flag.
                    SystemBars.setWindowColors(
                        host.activity,
                        (state.value as String?).toString(),
                        null,
                        false
                    )
                }
            }
            4 -> {
                // Apply the held theme color to both system bars
                val config = arg as Configuration
                // Both bars use the same ThemeColor color, and a null state or null color throws
                // at the assertion; this case uses edge-to-edge with no API or config check.
                val _statusbarColor = (state.value as ThemeColor?)?.color!!
                val _navigationbarcolor = (state.value as ThemeColor?)?.color!!
                SystemBars.setEdgeToEdge(
                    _navigationbarcolor,
                    _statusbarColor,
                    host.mainActivity
                )
            }
            5 -> {
                // Track landscape orientation and reapply the theme colors
                val config = arg as Configuration
                // The state becomes true exactly when the new orientation is landscape, and
                // portrait gives false. The same themeColor string sets both bar colors and both
                // icon styles; parseColor throws on a string it cannot parse, and a missing color
                // throws at !!.
                state.value = config.orientation == Configuration.ORIENTATION_LANDSCAPE
                val _currentactivity: Activity = host.activity
                _currentactivity.window.statusBarColor =
                    Color.parseColor(host.appConfigData?.systemBarTheme?.themeColor?.color!!)
                _currentactivity.window.navigationBarColor =
                    Color.parseColor(host.appConfigData?.systemBarTheme?.themeColor?.color!!)
                SystemBars.setStatusBarIcons(_currentactivity, host.appConfigData?.systemBarTheme?.themeColor?.color!!)
                SystemBars.setNavigationBarIcons(_currentactivity, host.appConfigData?.systemBarTheme?.themeColor?.color!!)
            }
            else -> {
                val text = arg as String

                // arg must be a String, and first() throws NoSuchElementException on an empty
                // product list.
                if (host.inAppPurchase.isEnabled()) {
                    val purchaseUtil = host.inAppPurchaseUtil
                    val purchaseConfig = state.value as PurchaseConfig?
                    val products = purchaseConfig?.products
                    if (products != null) {
                        val product = products.first()
                    }
                }
            }
        }
        return Unit
    }
}
