/*
 * Checks the Compose screens: splash timing and bar colours, the bottom navigation bars and their
 * active colours, the status bar strip, the popup dialog, the settings screen, the web scaffold's
 * progress and paddings, and the paywall's trial timing. Most tests start through quick(), which
 * sets splashTiming to 100 and the site to shop.example.org, then use AppRun.waitFor until a route
 * or node appears. Text colour is read by drawing the root and asking the node for its text
 * layout. Backgrounds and paddings are read by reflecting on the modifier elements under each
 * Compose root. The paywall tests rewrite the start day stored in shared preferences so that trial
 * days seem to have passed.
 */
package app.jobs

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.WindowCompat
import androidx.core.view.children
import app.AppRun
import app.AppRun.click
import app.AppRun.composeRoots
import app.AppRun.loadedUrl
import app.AppRun.node
import app.AppRun.route
import app.model.ScreenContent
import app.model.SocialSection
import app.screens.SettingsScreen
import app.util.AppUtils
import app.web.NavigationSlot
import app.web.WebViewScaffoldContent
import app.webview.WebViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @After
    fun settle() = AppRun.idle()

    @Test
    fun splashStaysForItsDelayThenLeavesForTheMainScreenAtEachStart() {
        // A quick launch runs first, so the timed check below covers a later start and not only
        // the first.
        AppRun.start(quick())
        val started = System.currentTimeMillis()
        val controller = AppRun.start(AppRun.config("\"splashTiming\": 4000"), leaveSplash = false).dataObject
        // waitFor is given only what remains of 3.5 s after started; false means the route never
        // left the splash in that time.
        assertFalse(AppRun.waitFor(started + 3_500 - System.currentTimeMillis()) { controller.route() != "splashScreen" })
        assertTrue(AppRun.waitFor(10_000) { controller.route() == "mainScreen" })
        // The main screen came no earlier than the 4000 ms splashTiming.
        assertTrue(System.currentTimeMillis() - started >= 4_000)
    }

    @Test
    fun barsAreWhiteOnTheSplashThenTakeTheConfigColours() {
        val activity = AppRun.start(AppRun.config("\"statusBarColor\": \"#C62828\"", "\"systemNavBarColor\": \"#1565C0\""), leaveSplash = false)
        // On the splash both bars are white, whatever colours the config sets.
        assertEquals(Color.WHITE, activity.window.statusBarColor)
        assertEquals(Color.WHITE, activity.window.navigationBarColor)
        AppRun.waitFor(15_000) { activity.dataObject.route() == "mainScreen" && activity.window.statusBarColor != Color.WHITE }
        assertEquals(Color.parseColor("#C62828"), activity.window.statusBarColor)
        assertEquals(Color.parseColor("#1565C0"), activity.window.navigationBarColor)
        // The dark red status bar does not get the light appearance, so its icons stay light.
        assertFalse(WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars)
        activity.window.statusBarColor = Color.BLACK
        // After the colour is overwritten with black, a configuration change puts the config
        // colour back.
        activity.onConfigurationChanged(Configuration(activity.resources.configuration))
        assertEquals(Color.parseColor("#C62828"), activity.window.statusBarColor)
    }

    @Test
    fun barsTakeTheConfigColoursTheLegacyWayAndOnAFullScreenSplash() {
        // With disableEdgeToEdge, the yellow status bar gets the light appearance (dark icons) and
        // the dark navigation bar does not.
        val legacy = AppRun.start(quick("\"disableEdgeToEdge\": true", "\"statusBarColor\": \"#FFEB3B\"", "\"systemNavBarColor\": \"#263238\""))
        AppRun.waitFor { legacy.window.statusBarColor == Color.parseColor("#FFEB3B") }
        assertEquals(Color.parseColor("#263238"), legacy.window.navigationBarColor)
        val insets = WindowCompat.getInsetsController(legacy.window, legacy.window.decorView)
        assertTrue(insets.isAppearanceLightStatusBars)
        assertFalse(insets.isAppearanceLightNavigationBars)
        // With splashFullScreen the config status bar colour already shows on the splash, instead
        // of the white seen above.
        val splash = AppRun.start(AppRun.config("\"splashFullScreen\": true", "\"statusBarColor\": \"#6A1B9A\""), leaveSplash = false)
        assertEquals("splashScreen", splash.dataObject.route())
        assertEquals(Color.parseColor("#6A1B9A"), splash.window.statusBarColor)
        AppRun.waitFor(15_000) { splash.dataObject.route() == "mainScreen" }
    }

    @Test
    fun bottomNavigationShowsTheConfigItemsMarksTheCurrentPageAndLoadsATappedItem() {
        val activity = AppRun.start(quick(bars(listOf("Home" to "https://shop.example.org/", "Deals" to "https://shop.example.org/deals"))))
        AppRun.waitFor { activity.node("Deals") != null }
        // Home matches the start page and takes the active #1E88E5; Deals shows the idle #757575.
        assertEquals(ACTIVE, activity.node("Home")!!.textColor())
        assertEquals(IDLE, activity.node("Deals")!!.textColor())
        activity.node("Deals")!!.click()
        // A tapped item's URL loads straight away; its colour changes only after recomposition,
        // hence the wait.
        assertEquals("https://shop.example.org/deals", activity.dataObject.loadedUrl())
        assertTrue(AppRun.waitFor { activity.node("Deals")?.textColor() == ACTIVE })
        assertEquals(IDLE, activity.node("Home")!!.textColor())
        activity.dataObject.pageLoads("http://shop.example.org/")
        assertTrue(AppRun.waitFor { activity.node("Home")?.textColor() == ACTIVE })
    }

    @Test
    fun anActiveItemWithoutItsOwnLabelColourTakesTheLabelColour() {
        // The active label colour is blanked, so the active Home shows the plain labelColor
        // #757575.
        val bar = bars(listOf("Home" to "https://shop.example.org/")).replace("\"activeLabelColor\": \"#1E88E5\"", "\"activeLabelColor\": \"\"")
        val activity = AppRun.start(quick(bar))
        assertTrue(AppRun.waitFor { activity.node("Home") != null })
        assertEquals(IDLE, activity.node("Home")!!.textColor())
    }

    @Test
    fun edgeToEdgeTheStripBehindTheStatusBarTakesTheConfigColourThenTheOneThePageSets() {
        val activity = AppRun.start(quick("\"statusBarColor\": \"#C62828\""))
        // The strip is found among the background colours drawn by composables.
        assertTrue(AppRun.waitFor { Color.parseColor("#C62828") in activity.backgrounds() })
        // The bridge takes JSON with the hex digits and no '#'; the strip then draws #336699.
        activity.dataObject.webBridge!!.setStatusBarColor("""{"color":"336699"}""")
        assertTrue(AppRun.waitFor { Color.parseColor("#336699") in activity.backgrounds() })
        assertTrue(activity.dataObject.webView!!.isAttachedToWindow)
    }

    @Test
    fun theBarShownIsTheOneHoldingThePageElseTheFirstItsItemMatchedWithoutWwwSchemeOrTrailingSlash() {
        val activity = AppRun.start(quick(bars(
            listOf("Home" to "https://shop.example.org/", "Cart" to "https://shop.example.org/cart"),
            listOf("Blog" to "shop.example.org/blog", "Post" to "shop.example.org/blog/post")
        )))
        val controller = activity.dataObject
        AppRun.waitFor { activity.node("Cart") != null }
        // The start page belongs to the first bar, so only that bar shows and the second bar's
        // items are absent.
        assertNull(activity.node("Blog"))
        controller.pageLoads("https://www.shop.example.org/blog/")
        assertTrue(AppRun.waitFor { activity.node("Blog") != null })
        assertNull(activity.node("Home"))
        assertTrue(AppRun.waitFor { activity.node("Blog")?.textColor() == ACTIVE })
        assertEquals(IDLE, activity.node("Post")!!.textColor())
        // A page that matches no bar falls back to the first bar.
        controller.pageLoads("https://elsewhere.example.net/")
        assertTrue(AppRun.waitFor { activity.node("Cart") != null })
    }

    @Test
    fun popupFromTheConfigShowsOnceItsPageHasLoadedAndClosesOnBack() {
        val activity = AppRun.start(quick("\"popupSettings\": {\"config\": {\"content\": \"<p>Spring sale</p>\"}}"))
        val controller = activity.dataObject
        AppRun.waitFor { controller.popupView.value != null }
        val popup = controller.popupView.value!!
        // The popup WebView receives the configured HTML through loadDataWithBaseURL, and no
        // dialog exists before its page finishes.
        assertEquals("<p>Spring sale</p>", shadowOf(popup).lastLoadDataWithBaseURL.data)
        assertNull(ShadowDialog.getLatestDialog())
        // Firing onPageFinished on the popup's client brings up the dialog, whose view tree holds
        // that same popup WebView.
        shadowOf(popup).webViewClient.onPageFinished(popup, "https://shop.example.org/")
        assertTrue(AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.window!!.decorView.contains(popup))
        // Back on the dialog dismisses it.
        dialog.onBackPressed()
        assertTrue(AppRun.waitFor { !dialog.isShowing })
    }

    @Test
    fun settingsScreenShowsItsTitleLinksAndItemsAndActsOnTaps() {
        val activity = AppRun.start(quick())
        val tapped = mutableListOf<Any?>()
        // One social section with one link drawn in #FF7043, plus one item, "Privacy".
        val content = ScreenContent(listOf(SocialSection(listOf("https://social.example.org/shop"), "#FF7043")), listOf("Privacy"))
        // The first argument shows as a text node; tapped items are collected by the callback.
        activity.setContent { SettingsScreen("#263238", activity.dataObject, content, { tapped += it }, mutableStateOf(null)) }
        AppRun.waitFor { activity.node("Privacy") != null }
        assertNotNull(activity.node("#263238"))
        assertEquals(Color.parseColor("#FF7043"), activity.node("https://social.example.org/shop")!!.textColor())
        // Tapping an item passes its value, "Privacy", to the callback.
        activity.node("Privacy")!!.click()
        assertEquals(listOf("Privacy"), tapped)
        // Tapping a social link opens an ACTION_VIEW intent for its URL.
        activity.node("https://social.example.org/shop")!!.click()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://social.example.org/shop", opened.dataString)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun webScaffoldTurnsItsPixelHeightIntoDpDrawsTheDefaultProgressAndShowsTheNavigationAtFiftyDp() {
        val activity = AppRun.start(quick("\"ADVANCED_BOTTOM_NAVIGATION\": {\"items\": [{\"label\": \"Home\", \"url\": \"https://shop.example.org/\"}]}"))
        val controller = activity.dataObject
        // A View that already has a parent cannot be added to another, so the WebView is detached
        // before the scaffold is composed.
        controller.webView!!.let { (it.parent as ViewGroup).removeView(it) }
        controller.progressVisible.value = true
        controller.navigationSlot = object : NavigationSlot { @Composable override fun BottomNavigation() = Text("Tabs") }
        val scaffold = WebViewScaffoldContent(Ref.FloatRef(), 50f, true, controller, 56f, null, activity, mutableStateOf(null), null, 8f,
            mutableStateOf("ProgressBar"), mutableStateOf(30), mutableStateOf(false), mutableStateOf(false), mutableStateOf(true),
            Modifier, activity.resources.configuration, mutableStateOf(80), mutableStateOf(false))
        activity.setContent { scaffold.invoke(PaddingValues()) }
        assertTrue(AppRun.waitFor { activity.node("Tabs") != null })
        // The progress value 30 shows as 0.3 in the indicator's range info, a percentage scaled to
        // 0..1.
        assertEquals(0.3f, activity.semantics().firstNotNullOf { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }.current)
        // 80 px at density 2 are 40 dp, 48 dp with the extra 8; the navigation keeps its 56 dp.
        val paddings = activity.bottomPaddings()
        assertEquals(listOf(40f, 40f, 48f), paddings.filter { it == 40f || it == 48f })
        assertEquals(56f, paddings.max())
    }

    @Test
    fun paywallShowsOnTheFirstLaunchNotWithinTheTrialDaysAndAgainAfterThem() {
        val controller = AppRun.start(quick(IAP, launch(enabled = true, firstLaunch = true, days = 3))).dataObject
        // Right after a true, a second call returns false, so the first call itself used up the
        // first launch.
        assertTrue(AppUtils.shouldShowOnboarding(controller))
        assertFalse(AppUtils.shouldShowOnboarding(controller))
        // Two days into a three-day trial the paywall stays hidden; once three days have passed it
        // is due again.
        controller.trialStartedDaysAgo(2)
        assertFalse(AppUtils.shouldShowOnboarding(controller))
        controller.trialStartedDaysAgo(3)
        assertTrue(AppUtils.shouldShowOnboarding(controller))
    }

    @Test
    fun paywallWaitsForTheTrialWithoutShowOnFirstLaunchAndNeverShowsWhenDisabled() {
        val trial = AppRun.start(quick(IAP, launch(enabled = true, firstLaunch = false, days = 3))).dataObject
        // Without showOnFirstLaunch nothing shows until the three trial days have passed.
        assertFalse(AppUtils.shouldShowOnboarding(trial))
        trial.trialStartedDaysAgo(3)
        assertTrue(AppUtils.shouldShowOnboarding(trial))
        val disabled = AppRun.start(quick(IAP, launch(enabled = false, firstLaunch = true, days = 3))).dataObject
        // A disabled launch config never shows, not even after 30 days.
        assertFalse(AppUtils.shouldShowOnboarding(disabled))
        disabled.trialStartedDaysAgo(30)
        assertFalse(AppUtils.shouldShowOnboarding(disabled))
    }

    private companion object {
        /**
         * These match the idle and active colours that bars() writes into every bar.
         */
        val ACTIVE = Color.parseColor("#1E88E5")
        val IDLE = Color.parseColor("#757575")
        const val IAP = "\"IN_APP_PURCHASE\": {}"
    }

    private fun quick(vararg overrides: String) =
        AppRun.config("\"splashTiming\": 100", "\"websiteLink\": \"https://shop.example.org/\"", *overrides)

    /**
     * Builds a navBarConfig fragment with one bar per list. Every bar shares the #757575 idle and
     * #1E88E5 active colours, the #FAFAFA background and one icon. For example, bars(listOf("Home"
     * to u)) gives one bar holding one item.
     */
    private fun bars(vararg bars: List<Pair<String, String>>) = "\"navBarConfig\": {\"bars\": [" + bars.joinToString { items ->
        "{\"iconColor\": \"#757575\", \"activeIconColor\": \"#1E88E5\", \"labelColor\": \"#757575\", \"activeLabelColor\": \"#1E88E5\", " +
            "\"backgroundColor\": \"#FAFAFA\", \"items\": [" + items.joinToString { (label, url) -> "{\"label\": \"$label\", \"url\": \"$url\", \"icon\": \"fas fa-home\"}" } + "]}"
    } + "]}"

    private fun launch(enabled: Boolean, firstLaunch: Boolean, days: Int) =
        "\"IAP_LAUNCH_ACTIVITY\": {\"launchConfig\": {\"enabled\": $enabled, \"showOnFirstLaunch\": $firstLaunch, \"durationDays\": $days}}"

    /**
     * Sets appStartingDay to now minus the given days and one more minute, so the elapsed time is
     * just over whole days. commit writes it before the next check reads it.
     */
    private fun WebViewController.trialStartedDaysAgo(days: Long) = hostContext.getSharedPreferences("onboarding_prefs", 0).edit()
        .putLong("appStartingDay", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days) - 60_000).commit()

    /**
     * Runs the looper between onPageStarted and onPageFinished, so whatever the start callback
     * queued is handled before the finish.
     */
    private fun WebViewController.pageLoads(url: String) {
        val view = webView!!
        view.loadUrl(url)
        shadowOf(view).webViewClient.onPageStarted(view, url, null)
        AppRun.idle()
        shadowOf(view).webViewClient.onPageFinished(view, url)
    }


    /**
     * Depth-first search for this exact instance, compared by identity.
     */
    private fun View.contains(view: View): Boolean = this === view || (this is ViewGroup && children.any { it.contains(view) })

    /** The modifiers of every composable on screen. */
    private fun android.app.Activity.modifiers(): List<Modifier> {
        // Finds the children getter by reflection as the first public no-argument method whose
        // name starts with getChildren, then flattens the tree depth-first.
        fun LayoutInfo.all(): List<LayoutInfo> = listOf(this) + (javaClass.methods.first { it.name.startsWith("getChildren") && it.parameterCount == 0 }
            .invoke(this) as List<*>).flatMap { (it as LayoutInfo).all() }
        // The unmerged semantics root of each Compose root gives the top of its layout tree.
        return window.decorView.composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.layoutInfo.all() }
            .flatMap { it.getModifierInfo() }.map { it.modifier }
    }

    /** The background colours the screen's composables draw, read off their modifiers. */
    private fun android.app.Activity.backgrounds(): List<Int> = modifiers().filter { it.javaClass.simpleName == "BackgroundElement" }
        .map { m -> androidx.compose.ui.graphics.Color(m.javaClass.getDeclaredField("color").apply { isAccessible = true }.getLong(m).toULong()).toArgb() }

    private fun android.app.Activity.semantics() =
        window.decorView.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** The bottom paddings the screen's composables take, in dp, read off their modifiers. */
    private fun android.app.Activity.bottomPaddings(): List<Float> = modifiers().filter { it.javaClass.simpleName == "PaddingElement" }
        .map { m -> m.javaClass.getDeclaredField("bottom").apply { isAccessible = true }.getFloat(m) }

    /**
     * Draws the root once onto a 1×1 bitmap so text layout exists, then asks the node for its text
     * layouts and returns the first one's colour, or null when there is none.
     */
    private fun SemanticsNode.textColor(): Int? {
        (root as View).draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        val layouts = mutableListOf<TextLayoutResult>()
        config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.firstOrNull()?.layoutInput?.style?.color?.toArgb()
    }
}
