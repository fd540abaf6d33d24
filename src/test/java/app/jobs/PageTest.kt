/*
 * Drives MainActivity under Robolectric to check how the page host handles link routing, back
 * presses, pull-to-refresh, injected CSS and script, permissions, keyboard-driven height, window
 * flags and the offline screen. Most tests start the activity through AppRun, sometimes with
 * config fragments. They then act through the WebView's shadow client or the activity's
 * dispatchers, and read the results from shadows of the WebView, activity, window, connectivity
 * manager and toast. The private helpers stand in for what a real WebView or touch screen would
 * deliver: a page load's start and finish callbacks, a drag gesture, the end of the refresh
 * spinner's animation, and a WebResourceRequest.
 */
package app.jobs

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.AppRun
import app.AppRun.click
import app.AppRun.loadedUrl
import app.AppRun.node
import app.AppRun.route
import app.view.HostAdapter
import app.web.ViewportResizeListener
import app.web.WebViewTask
import com.web2native.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import shared.WebViewTypefaceHelper

@RunWith(RobolectricTestRunner::class)
class PageTest {
    /** App statics outlive an activity here as in one process: each test starts as a fresh launch. */
    /** Robolectric drops the main looper's queue after a test; Compose's pending dispatch must run first or later tests stall. */
    @After
    fun settle() = AppRun.idle()

    @Test
    fun aPhoneLinkOpensTheDialerAndAWebLinkLoadsInThePage() {
        val activity = AppRun.start()
        val webView = activity.dataObject.webView!!
        val client = shadowOf(webView).webViewClient
        // A true return tells the WebView not to load the tel: URL itself; the app instead started
        // a dial intent carrying the same number, which is the next started activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:+15550100")))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15550100", dial.dataString)
        // The current URL is still the start page, so the phone link never reached the WebView.
        assertEquals("https://example.com/", activity.dataObject.loadedUrl())
        // A same-site https link returns false, so the WebView loads it as usual.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.com/about")))
        // Without a dialer the tap does nothing rather than crash the app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:+15550100")))
        // The call still returned true and no activity was recorded, so the exception stayed
        // inside the app.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun linkRoutingSendsMessagesAndMailOutAndRunsTheAppsOwnCommands() {
        val activity = AppRun.start()
        val controller = activity.dataObject
        val page = shadowOf(controller.webView)
        // handleUrlNavigation returns false when the app took the URL over (chooser, mail, script,
        // back, permission, sidebar) and true when the WebView should carry on with it.
        val route = { url: String? -> WebViewTypefaceHelper.handleUrlNavigation(controller, url) }
        assertFalse(route("sms:+15550100"))
        // An sms: link goes out wrapped in a chooser whose EXTRA_INTENT is an ACTION_VIEW intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_VIEW, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertFalse(route("mailto:shop@example.org"))
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        assertFalse(route("w2n://jsFunction:openCart()"))
        assertEquals("openCart()", page.lastEvaluatedJavascript)
        // Neither a frame of the page nor a page of another site runs its script in the app.
        val client = page.webViewClient
        // For a subframe request the client still claims the URL (true), but the last evaluated
        // script stays "openCart()", so nothing ran.
        assertTrue(client.shouldOverrideUrlLoading(controller.webView!!, request("w2n://jsFunction:stealCookies()", mainFrame = false)))
        assertEquals("openCart()", page.lastEvaluatedJavascript)
        // Once the WebView's current URL is on another host, the same command is claimed (false)
        // and still runs no script.
        controller.webView!!.loadUrl("https://elsewhere.example.net/")
        assertFalse(route("w2n://jsFunction:stealCookies()"))
        assertEquals("openCart()", page.lastEvaluatedJavascript)
        page.pushEntryToHistory("https://example.com/")
        page.pushEntryToHistory("https://example.com/about")
        controller.webView!!.loadUrl("https://example.com/about")
        assertFalse(route("w2n://go_back"))
        assertEquals(1, page.goBackInvocations)
        assertFalse(route("w2n://open-sidebar"))
        // A plain http link and a null URL both return true and start no activity.
        assertTrue(route("http://example.com/plain"))
        assertTrue(route(null))
        assertNull(shadowOf(activity).nextStartedActivity)
        // The permission command turns name=camera into a runtime request for exactly the CAMERA
        // permission.
        assertFalse(route("w2n://permission?name=camera"))
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun backGoesBackInThePageHistory() {
        val activity = AppRun.start()
        val page = shadowOf(activity.dataObject.webView)
        page.pushEntryToHistory("https://example.com/")
        page.pushEntryToHistory("https://example.com/about")
        // When the page has history, back goes to goBack once and the activity stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withoutHistoryBackClosesAPageWindowThenExitsOnASecondPressWithinTwoSeconds() {
        val activity = AppRun.start()
        val controller = activity.dataObject
        val main = controller.webView!!
        // onCreateWindow with a WebViewTransport message opens a second page window, so after
        // idling the container holds two WebViews.
        shadowOf(main).webChromeClient.onCreateWindow(main, false, true, Handler(Looper.getMainLooper()).obtainMessage(0, main.WebViewTransport()))
        AppRun.idle()
        assertEquals(2, controller.webViewContainer!!.webViews.size)
        // The first back with no history closes the second window and makes the main WebView
        // current again.
        back(activity)
        assertSame(main, controller.webView)
        back(activity)
        // The next back press only shows the exit toast.
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast())
        // Waiting 2.1 s lets the two-second window lapse, so the next press does not finish the
        // activity; a press right after that one does.
        AppRun.idle(2_100)
        back(activity)
        assertFalse(activity.isFinishing)
        back(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pullingDownReloadsThePageAndStopsTheSpinner() {
        val activity = AppRun.start(AppRun.config("\"pullToRefresh\": true"))
        val controller = activity.dataObject
        val page = shadowOf(controller.webView)
        // A page must have loaded before the drag, so the refresh has a page to reload.
        pageLoads(controller.webView!!, "https://example.com/")
        // The drag from y=100 down to 1500 brings the layout into its refreshing state.
        pullDown(controller.rootLayout)
        assertTrue(controller.rootLayout.isRefreshing)
        // Robolectric does not play the spinner's animation, so its end is fired by hand.
        // SwipeRefreshLayout calls onRefresh at that point, which is where the reload happens and
        // refreshing is turned off.
        spinnerArrives(controller.rootLayout)
        assertEquals(1, page.reloadInvocations)
        assertFalse(controller.rootLayout.isRefreshing)
    }

    @Test
    fun pullToRefreshIsOnOnlyOnTheListedPagesWhenTheConfigListsAny() {
        val activity = AppRun.start(AppRun.config("\"pullToRefresh\": true", "\"pullRefreshEnabledUrls\": [\"https://example.com/news\"]"))
        val controller = activity.dataObject
        val webView = controller.webView!!
        // With a URL list set, the layout is disabled on a page that is not listed.
        pageLoads(webView, "https://example.com/")
        assertFalse(controller.rootLayout.isEnabled)
        pageLoads(webView, "https://example.com/news/")
        assertTrue(controller.rootLayout.isEnabled)
    }

    @Test
    fun pullToRefreshStaysOffWhenTheConfigLeavesItOff() {
        val activity = AppRun.start(AppRun.config("\"pullRefreshEnabledUrls\": [\"https://example.com/\"]"))
        // A URL list alone does not enable pull-to-refresh; pullToRefresh must also be true, and
        // here it is left unset.
        pageLoads(activity.dataObject.webView!!, "https://example.com/")
        assertFalse(activity.dataObject.rootLayout.isEnabled)
    }

    @Test
    fun afterEachPageLoadTheConfiguredCssAndScriptGoIntoThePage() {
        val css = "body{color:red}"
        val activity = AppRun.start(AppRun.config("\"globalCssString\": \"$css\"", "\"globalJsString\": \"window.appReady=true\""))
        val page = shadowOf(activity.dataObject.webView)
        // The injection happens on the simulated page finish, not at start.
        pageLoads(activity.dataObject.webView!!, "https://example.com/")
        // The CSS goes in through a javascript: URL that carries the stylesheet Base64 encoded
        // without line wraps, so the stylesheet text never appears raw inside the script.
        assertTrue(page.lastLoadedUrl.startsWith("javascript:"))
        assertTrue(page.lastLoadedUrl.contains(Base64.encodeToString(css.toByteArray(), Base64.NO_WRAP)))
        // The configured script is evaluated exactly as written.
        assertEquals("window.appReady=true", page.lastEvaluatedJavascript)
    }

    @Test
    fun theAppAsksForNotificationsWhenTheConfigEnablesThem() {
        val activity = AppRun.start(AppRun.config("\"enableNotificationPermission\": true"))
        // A fresh app has no notification permission, so the start requests exactly
        // POST_NOTIFICATIONS and still creates notificationHandler.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertNotNull(activity.dataObject.notificationHandler)
    }

    @Test
    fun notificationsAlreadyAllowedAreNotAskedForAgainAndStillGetTheirHandler() {
        // The permission is granted before the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = AppRun.start(AppRun.config("\"enableNotificationPermission\": true"))
        // A null lastRequestedPermission shows that no request was made at all.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertNotNull(activity.dataObject.notificationHandler)
    }

    @Test
    fun whenTheKeyboardShrinksThePageItsHeightStateFollows() {
        val activity = AppRun.start()
        val controller = activity.dataObject
        val root = controller.rootLayout
        val density = activity.resources.displayMetrics.density
        // Laying the root out at half its height stands in for a keyboard covering the lower half.
        // heightFlow then holds the new height in dp: pixels divided by density, truncated toward
        // zero.
        root.layout(0, 0, root.width, root.height / 2)
        assertEquals((root.height / density).toInt(), controller.layoutState.heightFlow.value)
        // A panel's listener acts while the child container holds a view.
        val panel = View(activity)
        panel.addOnLayoutChangeListener(ViewportResizeListener(activity, controller, mutableStateOf(true), 0))
        controller.childContainer = FrameLayout(activity).apply { addView(View(activity)) }
        panel.layout(0, 0, 10, 200)
        // The panel's 200 px become (200 / density) dp; for example, at density 2 that is 100.
        assertEquals((200 / density).toInt(), controller.layoutState.heightFlow.value)
    }

    @Test
    fun windowInsetsReachTheBehaviorOfACoordinatorChildThatFitsSystemWindows() {
        val context = RuntimeEnvironment.getApplication()
        val layout = CoordinatorLayout(context)
        var received: WindowInsetsCompat? = null
        val behavior = object : CoordinatorLayout.Behavior<View>() {
            override fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: WindowInsetsCompat) = insets.also { received = it }
        }
        // CoordinatorLayout hands insets to a child's Behavior only when that child has
        // fitsSystemWindows set, so both are set here.
        layout.addView(View(context).apply { fitsSystemWindows = true }, CoordinatorLayout.LayoutParams(10, 10).apply { this.behavior = behavior })
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build()
        // HostAdapter's onApplyWindowInsets is called directly. The very same insets instance
        // reaching the behavior shows that it passes them on without building new ones.
        HostAdapter(layout).onApplyWindowInsets(layout, insets)
        assertSame(insets, received)
    }

    @Test
    fun aWebViewTaskOtherThanItsOwnRunsThePendingAction() {
        val controller = AppRun.start().dataObject
        var ran = false
        controller.pendingAction = Runnable { ran = true }
        // run() invokes the controller's pendingAction at once, since ran is checked with no
        // looper idle in between.
        WebViewTask(controller, 3).run()
        assertTrue(ran)
    }

    @Test
    fun theConfigBlocksScreenshotsGoesFullScreenKeepsTheScreenOnAndSetsTheOrientation() {
        val activity = AppRun.start(AppRun.config(
            "\"disableScreenshot\": true", "\"enableFullScreen\": true", "\"keepScreenOn\": true", "\"screenOrientation\": \"LANDSCAPE\""))
        val window = shadowOf(activity.window)
        // Each config flag shows up on the window: FLAG_SECURE for screenshots, FLAG_FULLSCREEN,
        // FLAG_KEEP_SCREEN_ON, and LANDSCAPE as the requested orientation.
        assertTrue(window.getFlag(WindowManager.LayoutParams.FLAG_SECURE))
        assertTrue(window.getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN))
        assertTrue(window.getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
    }

    @Test
    fun byDefaultScreenshotsAreAllowedInAPortraitWindowWithBars() {
        val activity = AppRun.start()
        val window = shadowOf(activity.window)
        // With no config flags, none of the three window flags is set and the orientation is
        // portrait.
        assertFalse(window.getFlag(WindowManager.LayoutParams.FLAG_SECURE))
        assertFalse(window.getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN))
        assertFalse(window.getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun aPageThatFailsOfflineShowsTheNoInternetScreenWhoseRetryPassesTheTrialCheckThenGoesBackToTheSite() {
        // The in-app purchase key plus a three-day launch config with showOnFirstLaunch make the
        // paywall due on this first launch, which is what the later retries depend on.
        val activity = AppRun.start(AppRun.config("\"noInternet\": true", "\"websiteLink\": \"https://example.com/\"", "\"IN_APP_PURCHASE\": {}",
            "\"IAP_LAUNCH_ACTIVITY\": {\"launchConfig\": {\"enabled\": true, \"showOnFirstLaunch\": true, \"durationDays\": 3}}"))
        val controller = activity.dataObject
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // The online network info is kept so it can be restored later.
        val online = connectivity.activeNetworkInfo
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val webView = controller.webView!!
        webView.loadUrl("https://example.com/shop")
        // A host lookup failure on the main frame while offline moves the route to the no-internet
        // screen.
        shadowOf(webView).webViewClient.onReceivedError(webView, request("https://example.com/shop"), object : WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        assertTrue(AppRun.waitFor { controller.route() == "noInternetScreen" })
        activity.node("Retry")!!.click()
        // Retrying while still offline stays on the no-internet screen.
        assertEquals("noInternetScreen", controller.route())
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Both the active network info and the network's INTERNET capability are restored before
        // the next Retry.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Online on the first launch the paywall is due: the site loads but the main screen waits.
        activity.node("Retry")!!.click()
        assertEquals("https://example.com/", controller.loadedUrl())
        assertEquals("noInternetScreen", controller.route())
        // Within the trial days the retry goes on to the main screen.
        activity.node("Retry")!!.click()
        assertTrue(AppRun.waitFor { controller.route() == "mainScreen" })
    }

    /**
     * Presses back, then runs the looper so the press's effects are visible before the caller
     * checks them.
     */
    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
    }

    /**
     * Robolectric's WebView loads nothing and never calls its client, so the load is followed by
     * onPageStarted and onPageFinished fired by hand.
     */
    private fun pageLoads(webView: WebView, url: String) {
        webView.loadUrl(url)
        shadowOf(webView).webViewClient.run { onPageStarted(webView, url, null); onPageFinished(webView, url) }
    }

    /**
     * Sends a down at y=100, then 35 moves from 120 to 1480 in 40 px steps, then an up at 1500.
     * All events are at the view's horizontal centre and share one down time.
     */
    private fun pullDown(view: android.view.View) {
        val x = view.width / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 100f)
        for (y in 120..1500 step 40) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 1500f)
        AppRun.idle()
    }

    /**
     * Reaches the layout's private refresh animation listener by reflection and ends its animation
     * by hand.
     */
    private fun spinnerArrives(layout: SwipeRefreshLayout) {
        val end = SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (end.get(layout) as Animation.AnimationListener).onAnimationEnd(null)
    }

    /**
     * A main-frame GET request with a gesture, no redirect and no headers; mainFrame = false
     * stands for a navigation inside a subframe.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
