/*
 * Builds and holds everything behind the app's web screen. Construction reads AppConfig, runs
 * SetupTask to completion and sets edge-to-edge bar colours. It then creates a configured WebView
 * inside an inflated CustomWebViewContainer, wraps that in a ScrollAwareLayout sized to the
 * display, and wires navigator, menu, cookie and change-listener helpers that each receive this
 * controller. Most other members are mutable fields those helpers read and write, so the class
 * doubles as shared screen state. resetState restores the load flags, navigateBackWebView pops the
 * container's WebView stack with a slide, and collapseBanner drops the bottom slot and footer.
 */
package app.webview

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.compat.CompatHandler
import app.compat.DispatchAdapter
import app.config.AppConfig
import app.cookie.CookieSync
import app.dialog.DialogHandler
import app.dispatch.DispatchBridge
import app.events.PageEvents
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.menu.MenuBinder
import app.network.NetworkState
import app.script.ScriptHelper
import app.setup.WebViewSetup
import app.state.ProgressState
import app.state.ResourceCache
import app.state.SessionStore
import app.state.UrlHistory
import app.style.WindowStyler
import app.webclient.AppNavigator
import app.webclient.AppWebViewClient
import app.webclient.LocationManager
import app.webclient.OptionsHolder
import com.web2native.AppAutoLaunchUtil
import com.web2native.MainActivity
import com.web2native.OrufyConnectHandlerUtil
import com.web2native.R
import com.web2native.web_view.CustomWebViewContainer
import app.events.l
import android.webkit.PermissionRequest
import androidx.navigation.NavHostController
import app.state.ConfigStore
import app.state.LayoutHeightState
import app.state.LoadState
import app.state.LoadingState
import app.state.PrintController
import app.state.UiState
import app.state.VisibilityState
import app.live.LiveDataHolder
import app.session.EventSource
import app.cookie.CookieStore
import app.webclient.FileChooser
import app.web.BottomSlot
import app.web.ControlsSlot
import app.web.DialogSlot
import app.web.FloatingSlot
import app.web.NativeContentSlot
import app.web.NavigationSlot
import app.web.OverlaySlot
import app.web.ProgressSlot
import app.web.ScreenSlot
import app.web.TopSlot
import com.web2native.InAppPurchase
import com.web2native.InAppPurchaseUtil
import com.web2native.ads.AdManager
import com.web2native.ads.PageTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.theme.SystemBars

/**
 * hostContext serves inflation, resources and most helpers, while activity goes to SystemBars,
 * AppNavigator and the media picker registration. Initializers and init blocks below run in
 * declaration order, so each one can rely only on members declared above it.
 */
class WebViewController(@JvmField val hostContext: MainActivity, @JvmField val activity: MainActivity, appConfig: AppConfig) {

    val mainActivity: MainActivity = hostContext

    /**
     * Config lives in Compose state so that a replaced value is observable; the appConfigData
     * getter below reads it afresh on every access.
     */
    val appConfigState: MutableState<AppConfig?> = mutableStateOf(appConfig)
    var splashName: String = "splashScreen"
    var currentUrl: String = ""

    val appConfigData: AppConfig?
        get() = appConfigState.value

    /**
     * Read once at construction, so replacing appConfigState later leaves baseUrl unchanged; a
     * null config or a null websiteLink throws a NullPointerException here and aborts
     * construction.
     */
    val baseUrl: String = appConfigData?.websiteLink!!

    /**
     * Null until the init block that builds the WebView assigns it; callers of webView, such as
     * KeyEventBridge, must handle null.
     */
    val webViewState: MutableState<WebView?> = mutableStateOf(null)
    val webView: WebView?
        get() = webViewState.value

    val resourceCache: ResourceCache = ResourceCache()

    /**
     * All four start true, and resetState sets them back to true.
     */
    var pageReady = true
    var allowNavigation = true
    var loadingComplete = true
    var shouldReload = true

    init {
        hostContext.applicationInfo.loadLabel(hostContext.packageManager).toString()
        // runBlocking holds the constructing thread until SetupTask finishes; it runs before any
        // property declared below is initialized, so those still hold default values (null or
        // false) while it runs.
        runBlocking(block = SetupTask(this) as suspend CoroutineScope.() -> Any?)
    }

    var showToolbar = true
    var clearCacheOnExit = true
    var reloadWebsiteContent = true

    val requestCode1 = 101
    val requestCode2 = 102
    val requestCode3 = 102
    val permissionRequestCode = 103
    val notificationPermissionRequestCode = 200
    val requestCode6 = 1003

    init {
        mutableStateOf(null)
        mutableStateOf(null)
    }

    val dispatchBridge: DispatchBridge = DispatchBridge(this)
    val pendingCallback: MutableState<ValueCallback<Uri>?> = mutableStateOf(null)
    val isPageLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * A Compose-observable list that resetState empties.
     */
    val viewStack = SnapshotStateList<Any>()

    init {
        // Applies only when edge-to-edge is not disabled and the device runs API 30 or newer. With
        // splashFullScreen true, the configured bar colours are used, falling back to #FFFFFF;
        // otherwise the white colour resource is formatted as #RRGGBB after the alpha byte is
        // masked off, so an ARGB int 0xFF112233 becomes #112233.
        if (!(appConfigData?.disableEdgeToEdge == true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val statusBarColor = if (appConfigData?.splashFullScreen == true) appConfigData?.statusBarColor ?: "#FFFFFF" else String.format("#%06X", (0xFFFFFF and hostContext.getColor(R.color.white)))
            val navBarColor = if (appConfigData?.splashFullScreen == true) appConfigData?.systemNavBarColor ?: "#FFFFFF" else String.format("#%06X", (0xFFFFFF and hostContext.getColor(R.color.white)))
            SystemBars.setEdgeToEdge(navBarColor, statusBarColor, activity, true)
        }
    }

    var webBridge: WebBridge? = null
    val webViewClient: AppWebViewClient = AppWebViewClient(this)
    val webViewContainer: CustomWebViewContainer? = LayoutInflater.from(hostContext).inflate(R.layout.web_app_view, null).findViewById(R.id.web_view_container)

    init {
        // The inflated container still belongs to its inflated parent. It is detached here because
        // adding a view that already has a parent, as rootLayout does below, throws
        // IllegalStateException.
        if (webViewContainer?.parent != null) {
            val parent = webViewContainer.parent as ViewGroup
            parent.removeView(webViewContainer)
        }

        // The WebView is configured with baseUrl before it joins the container, and only then is
        // it published through webViewState, so observers of that state never see an unconfigured
        // view.
        val newWebView = WebView(hostContext)
        WebViewSetup.configure(this, newWebView, baseUrl)
        webViewContainer?.addWebView(newWebView, false)
        webViewState.value = newWebView
    }

    val appNavigator: AppNavigator = AppNavigator(this, activity)
    val sessionStore: SessionStore = SessionStore()
    /**
     * Receives the navigator's home, back, forward and refresh actions, so appNavigator must stay
     * declared above it.
     */
    val menuBinder: MenuBinder = MenuBinder(this, mainActivity, appNavigator.homeAction, appNavigator.backAction, appNavigator.forwardAction, appNavigator.refreshAction)
    val scriptHelper: ScriptHelper = ScriptHelper(this)

    init {
        CookieSync(this)
    }

    val urlHistory: UrlHistory = UrlHistory()
    /**
     * Fixed at construction; a null or false config value gives false.
     */
    val reloadFlag: Boolean = (appConfigData?.reloadWebsiteContentFlag == true)

    init {
        // Set after the container holds its first WebView; the listener is invoked with the new
        // view when navigateBackWebView switches views.
        webViewContainer?.setOnWebViewChanged(WebViewChangeListener(this))
    }

    /**
     * Starts with match-parent params and the container as its only child; the next init block
     * replaces those params with fixed pixel sizes.
     */
    @JvmField
    val rootLayout: ScrollAwareLayout = ScrollAwareLayout(hostContext).apply {
        id = View.generateViewId()
        layoutParams = LinearLayout.LayoutParams(-1, -1)
        addView(webViewContainer)
    }

    init {
        if (appConfigData?.featureConfig?.flagConfig?.enabled == true) {
            // Runs only when the flag config is enabled; the picker contract allows at most 8
            // selected images or videos.
            activity.k(DispatchAdapter(this), ActivityResultContracts.PickMultipleVisualMedia(8))
        }

        val screenWidth = hostContext.resources.displayMetrics.widthPixels
        val screenHeight = hostContext.resources.displayMetrics.heightPixels
        // Measuring with EXACTLY specs and laying out at 0,0 gives rootLayout its full size before
        // it is attached to a window; on a 1080 by 2340 display it measures 1080 by 2340.
        rootLayout.layoutParams = ViewGroup.LayoutParams(screenWidth, screenHeight)
        rootLayout.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
        )
        rootLayout.layout(0, 0, rootLayout.measuredWidth, rootLayout.measuredHeight)
    }

    val webViewOpener: WebViewOpener = WebViewOpener(this, hostContext)

    init {
        // Builds a header map from customRequestHeaders; with null or empty headers the size check
        // yields 0 and nothing happens.
        val headers = appConfigData?.customRequestHeaders
        if (headers?.size ?: 0 > 0) {
            // Entries whose key or source is null, empty or blank are dropped before mapping.
            headers?.filter { !it.key.isNullOrEmpty() && !it.source.isNullOrEmpty() && !it.key?.isBlank()!! && !it.source?.isBlank()!! }
                ?.associateBy({ it.key!!.replace("\\s".toRegex(), "-") }, {
                    val source = it.source!!
                    // Device details are fetched again for every kept header entry.
                    val deviceDetails = DeviceInfo.getDeviceDetails(hostContext)
                    // Source matching ignores case, so "Platform" yields "android". An unknown
                    // source such as "custom" yields an empty string, so "custom" itself becomes
                    // the value.
                    val value = when (source.lowercase()) {
                        "language" -> deviceDetails["language"].toString()
                        "device" -> deviceDetails["model"].toString().replace(" ", "_")
                        "os" -> deviceDetails["osVersion"].toString()
                        "appid" -> deviceDetails["appId"].toString()
                        "version" -> deviceDetails["appVersion"].toString()
                        "platform" -> "android"
                        else -> ""
                    }
                    // A blank device value keeps the configured source text
                    if (!value.isBlank()) value else source
                })
        }
    }

    /**
     * Reading this lateinit field before some other code assigns it throws
     * UninitializedPropertyAccessException; the same holds for every lateinit field below.
     */
    lateinit var locationManager: LocationManager

    /**
     * Returns the controller to a fresh state: the four load flags go back to true and viewStack
     * is emptied. When pageEvents is set, its eventHandler receives l(99) and then l(100); with
     * pageEvents null, only the flags and the stack change.
     */
    fun resetState() {
        with(this) {
            shouldReload = true; pageReady = true; allowNavigation = true; loadingComplete = true
            if (viewStack.isNotEmpty()) viewStack.clear()
            val events = pageEvents
            if (events != null) {
                val handler = events.eventHandler
                handler.l(99)
                handler.l(100)
            }
        }
    }

    /**
     * Acts only when the container holds at least two WebViews; with one or none it does nothing.
     */
    fun navigateBackWebView() {
        val container = webViewContainer
        if (container != null) {
            val stack = container.webViews

            if (stack.size > 1) {
                // The top view leaves the stack at once, before its animation ends, so the stack
                // already reflects the new current view.
                val top = stack.removeAt(stack.lastIndex)
                val prev = stack.last()
                // prev starts one container width to the left. With a 1080-pixel container it
                // slides from -1080 to 0 while the top view slides from 0 to 1080, both over 300
                // ms.
                prev.translationX = -container.width.toFloat()
                // Index 0 places prev beneath the outgoing view, so the top view is drawn over it
                // during the slide.
                container.addView(prev, 0)
                top.animate()
                    .translationX(container.width.toFloat())
                    .setDuration(300)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction {
                        // The outgoing view is removed from the container only after its slide
                        // finishes.
                        container.removeView(top)
                    }
                    .start()

                prev.animate()
                    .translationX(0f)
                    .setDuration(300)
                    .setInterpolator(DecelerateInterpolator())
                    .start()

                // currentWebView and the change listener are updated immediately, not when the
                // animation ends.
                container.currentWebView = prev
                container.onWebViewChanged?.invoke(prev)
            }
        }
    }

    var isDebugMode: Boolean = false
    var hasSplashShown = false
    var lastUrl: String? = null
    var pendingUrl: String? = null
    var lastError: String? = null
    var userAgent: String? = null
    var savedUrl: String? = null
    var pendingMessage: Message? = null

    var chromeClient: ChromeClient? = null
    var scrollUpCallback: WebViewScrollCallback? = null

    var frameContainer: FrameLayout? = null
    var overlayContainer: FrameLayout? = null

    lateinit var errorLayout: RelativeLayout
    lateinit var loadingLayout: RelativeLayout
    lateinit var progressState: ProgressState
    lateinit var mediaLauncher: ActivityResultLauncher<Intent>
    lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>
    var windowStyler: WindowStyler? = null

    var isFirstLoad: Boolean? = null
    lateinit var savedState: Bundle

    lateinit var optionsHolder: OptionsHolder

    var compatHandler: CompatHandler? = null
    var zoomLevel: Int = 0
    var pageEvents: PageEvents? = null

    var dialogHandler: DialogHandler? = null
    var autoLaunchUtil: AppAutoLaunchUtil? = null

    var deviceInfoA: DeviceInfo? = null
    var deviceInfoB0: DeviceInfo? = null

    var deviceInfoD: DeviceInfo? = null
    var deviceInfoE: DeviceInfo? = null
    var deviceInfoF: DeviceInfo? = null
    var deviceInfoG: DeviceInfo? = null
    var deviceInfoH: DeviceInfo? = null
    var deviceInfoI: DeviceInfo? = null
    var deviceInfoJ: DeviceInfo? = null
    var deviceInfoL: DeviceInfo? = null
    var deviceInfoN: DeviceInfo? = null
    var deviceInfoO: DeviceInfo? = null
    var deviceInfoT: DeviceInfo? = null
    var deviceInfoU: DeviceInfo? = null
    var deviceInfoW: DeviceInfo? = null
    var deviceInfoN0: DeviceInfo? = null
    var deviceInfoO0: DeviceInfo? = null
    var deviceInfoP0: DeviceInfo? = null
    var deviceInfoS0: DeviceInfo? = null
    var deviceInfoT0: DeviceInfo? = null
    var deviceInfoE0: DeviceInfo? = null
    var deviceInfoG0: DeviceInfo? = null
    var deviceInfoL0: DeviceInfo? = null

    var orufyConnectHandler: OrufyConnectHandlerUtil? = null
    var deviceInfoQ: DeviceInfo? = null
    var networkState : NetworkState? = null

    var navController: NavHostController? = null
    var screenName: String? = null
    var screenPath: String? = null
    var backNavigationListener: BackNavigationListener? = null
    val permissionHandler: PermissionHandler = PermissionHandler(this)
    var resultHandler: ((Any?) -> Unit)? = null
    var fileChooser: FileChooser? = null

    @JvmField
    var configStore: ConfigStore? = ConfigStore()
    @JvmField
    var liveDataHolder: LiveDataHolder? = LiveDataHolder()
    @JvmField
    var eventSource: EventSource? = null
    val uiState: UiState = UiState()
    val navigationEvent: MutableLiveData<String?>? = MutableLiveData()
    val popupView: MutableState<WebView?> = mutableStateOf(null)

    val loadState: LoadState = LoadState(hostContext)
    @JvmField
    val loadingState: LoadingState = LoadingState()
    @JvmField
    val layoutState: LayoutHeightState = LayoutHeightState()
    @JvmField
    var heightListener: ((Int) -> Unit)? = null
    @JvmField
    var childContainer: ViewGroup? = null
    var relativeContainer: RelativeLayout? = null
    var hasLoaded = false

    /**
     * Seeded once from globalJsString at construction.
     */
    @JvmField
    var pendingScript: String? = appConfigData?.globalJsString
    @JvmField
    var pendingRequest: PermissionRequest? = null
    var pendingAction: Runnable? = null
    var foundUrl: String? = null
    /**
     * Seeded from the configured status bar colour; null when the config has none.
     */
    val statusBarColor: MutableStateFlow<String?> = MutableStateFlow(appConfigData?.statusBarColor)

    @JvmField
    var notificationHandler: NotificationHandler? = null
    val inAppPurchase: InAppPurchase = InAppPurchase(this)
    lateinit var inAppPurchaseUtil: InAppPurchaseUtil
    var adManager: AdManager? = null
    var pageTracker: PageTracker? = null
    var adMobHook: String? = null
    var primaryAdContainer: ViewGroup? = null
    var secondaryAdContainer: ViewGroup? = null
    var adView: View? = null
    var interstitialAd: Any? = null
    var metaAdView: View? = null
    var metaInterstitialAd: Any? = null

    val hiddenItems: MutableList<Map<String, String>> = ArrayList()
    var showSecondaryNavigation = true
    var showAdmob = true
    var showConnect = true
    var showBottomNavigation = true
    var showFooter = false
    var chromeVisible = true
    var printFinished = false
    var isServiceStarted = false
    var canStartService = true

    var header: View? = null
    var advancedBottomNavigation: View? = null
    var floatingActionMenu: View? = null
    var mainView: View? = null
    var overlayView: View? = null
    var playSwipe: View? = null
    var tabState: Int = 0
    var printController: PrintController? = null
    var slotContent: SlotContent? = null
    /**
     * Created only when cookiePersistence is configured; as a val, it otherwise stays null for the
     * controller's lifetime.
     */
    val cookieStore: CookieStore? = if (appConfigData?.cookiePersistence != null) CookieStore(this) else null

    val progressVisible: MutableState<Boolean?> = mutableStateOf(false)
    val visibilityState: VisibilityState = VisibilityState()
    var nativeContent: NativeContentSlot? = null
    var progressControl: ProgressSlot? = null
    var topSlot: TopSlot? = null
    var navigationSlot: NavigationSlot? = null
    var controlsSlot: ControlsSlot? = null
    var bottomSlot: BottomSlot? = null
    var overlaySlot: OverlaySlot? = null
    var dialogSlot: DialogSlot? = null
    var screenSlot: ScreenSlot? = null
    var floatingSlot: FloatingSlot? = null

    /** Hides the collapsible banner content: its slot and the footer. */
    fun collapseBanner() {
        bottomSlot = null
        showFooter = false
    }
}
