package com.web2native

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.config.AppConfig
import app.dispatch2.DispatchTask
import app.state.ControllerHolder
import app.web.BackPressHandler
import app.web.NotificationPermissionRequest
import app.web.ViewportResizeListener
import app.web.ThemeHandler
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.web2native.ads.AdManager
import app.web.nav.NavUtils
import app.webview.SecureFlagRunnable
import app.webview.KeyEventBridge
import app.webview.StartupTasks
import app.webview.ShareDownloader
import app.webview.StatusBarStyler
import app.webview.WebViewController
import cache.ConfigCache
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/** The launcher activity: reads the config, builds the controller and shows the main screen. */
class MainActivity : ComponentActivity() {

    lateinit var dataObject: WebViewController

    private var keyEventBridge: KeyEventBridge? = null
    private val exitPressed: MutableState<Any?> = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unknown keys and lenient syntax are accepted. A config reading as JSON null falls back
        // to the default AppConfig.
        val config = Json { ignoreUnknownKeys = true; isLenient = true }
            .decodeFromString(AppConfig.serializer().nullable, ConfigCache.read(this)) ?: AppConfig()
        val controller = WebViewController(this, this, config)
        dataObject = controller
        // Both references are set before anything below uses the controller.
        ControllerHolder.controller = controller
        keyEventBridge = KeyEventBridge(controller)
        val chooserOpen: MutableState<Any?> = mutableStateOf(true)
        // registerForActivityResult has to be called before the activity is started, so it is done
        // here in onCreate.
        controller.fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            controller.fileChooser?.pendingResult = result
            ThemeHandler(controller, chooserOpen, 0).invoke(result)
        }
        // Optional parts exist only when the config enables them. They are created before the
        // start-up tasks run.
        if (config.connectData?.data?.enabled == true) controller.orufyConnectHandler = OrufyConnectHandlerUtil()
        if (config.admobAds != null) controller.adManager = AdManager(controller)
        if (controller.inAppPurchase.isEnabled()) controller.inAppPurchaseUtil = InAppPurchaseUtil(controller)
        StartupTasks(controller, 0)
        StartupTasks(controller, 1)
        if (config.disableScreenshot == true) SecureFlagRunnable(this, true).run()
        if (config.enableFullScreen == true) StatusBarStyler(ShareDownloader(this, controller, 0), 1).invoke(true)
        if (config.keepScreenOn == true) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Any other orientation value, including null, leaves the system default.
        when (config.screenOrientation) {
            "PORTRAIT" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "LANDSCAPE" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        if (config.enableNotificationPermission == true) NotificationPermissionRequest(controller, null).invokeSuspend(Unit)
        controller.rootLayout.addOnLayoutChangeListener(ViewportResizeListener(this, controller, mutableStateOf(true), 1))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                @Suppress("UNCHECKED_CAST")
                val webViewState = controller.webViewState as MutableState<Any?>
                // Back goes first through the page's history, then to the WebView beneath on the
                // stack, and only then to exit handling.
                if (controller.webView?.canGoBack() == true) {
                    BackPressHandler(webViewState, controller, 0).invoke()
                } else if ((controller.webViewContainer?.webViews?.size ?: 0) > 1) {
                    controller.navigateBackWebView()
                } else {
                    BackPressHandler(exitPressed, controller, 4).invoke()
                }
            }
        })
        setContent { NavUtils.mainScreen(controller, currentComposer, 0) }
    }

    /** registerForActivityResult with the callback first, as the controller calls it. */
    @Suppress("UNCHECKED_CAST")
    fun <I, O> k(callback: ActivityResultCallback<*>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback as ActivityResultCallback<O>)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val bridge = keyEventBridge
        // Keys outside MEDIA_KEYS always take the normal path.
        val name = MEDIA_KEYS[event.keyCode]
        // When the media service is enabled, both down and up events are consumed. Only
        // ACTION_DOWN is forwarded, so each press reaches the page once.
        if (bridge != null && name != null && dataObject.appConfigData?.enableMediaService == true) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                bridge.dispatchKeyEvent(event.keyCode, name)
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // With no config store, the change is not passed on.
        dataObject.configStore?.configUpdates?.value = newConfig
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView's history is saved into the same bundle as the activity's state.
        dataObject.webView?.saveState(outState)
        DispatchTask(1, this, outState).run()
    }

    private companion object {
        val MEDIA_KEYS = mapOf(
            KeyEvent.KEYCODE_MEDIA_PLAY to "play",
            KeyEvent.KEYCODE_MEDIA_PAUSE to "pause",
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE to "playPause",
            KeyEvent.KEYCODE_MEDIA_NEXT to "next",
            KeyEvent.KEYCODE_MEDIA_PREVIOUS to "previous",
            KeyEvent.KEYCODE_MEDIA_STOP to "stop",
        )
    }
}
