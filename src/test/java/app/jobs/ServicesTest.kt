/*
 * Checks, under Robolectric, that ad rules, the install-referrer lookup and the page-to-chat
 * bridge reach the ads SDK, the loaded URL, stored preferences and the chat widget. Each test
 * starts the app through AppRun with a config, feeds it page loads or bridge calls, and runs
 * queued work with AppRun.idle. The recorder lists live for the whole process, so they are emptied
 * before each test.
 */
package app.jobs

import adsdk.AdService
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import app.AppRun
import app.AppRun.loadedUrl
import app.webview.WebBridge
import app.webview.WebViewController
import chatwidget.ChatWidget
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    @Before
    fun forgetServices() {
        // Both lists outlive a single test, so earlier requests or messages left in them would
        // break the equality checks.
        AdService.requests.clear()
        ChatWidget.messages.clear()
    }

    @After
    fun forgetConfig() {
        // Runs leftover queued work, then drops the config property so it doesn't carry into the
        // next test.
        AppRun.idle()
        System.clearProperty("app.config")
    }

    @Test
    fun aFullscreenAdRuleShowsItsAdOnTheMatchingPageAfterItsDelay() {
        val controller = start(AppRun.config(
            "\"admobAds\": {}",
            "\"adSettings\": {\"rules\": [{\"urlPattern\": \"https://example.com/sale\", \"adType\": \"FULLSCREEN\", \"adId\": \"sale-ad\", \"delaySeconds\": 2}]}"
        ))
        // A page that doesn't match the rule gets no ad, even after 3000 ms.
        pageLoaded(controller, "https://example.com/about")
        AppRun.idle(3000)
        assertEquals(emptyList<Pair<String, String>>(), AdService.requests)
        pageLoaded(controller, "https://example.com/sale")
        // 1500 ms after the sale page loads is still short of delaySeconds 2.
        AppRun.idle(1500)
        assertEquals(emptyList<Pair<String, String>>(), AdService.requests)
        // 1000 ms more makes 2500 ms, past the delay, so exactly one request appears.
        AppRun.idle(1000)
        assertEquals(listOf("sale-ad" to "FULLSCREEN"), AdService.requests)
    }

    @Test
    fun adRulesMatchTheWholeUrlIgnoringCaseOrAnyPartOfItOnMultiplePages() {
        val controller = start(AppRun.config(
            "\"admobAds\": {}",
            "\"adSettings\": {\"rules\": [" +
                "{\"urlPattern\": \"sale\", \"pageMode\": \"MULTIPLE_PAGE\", \"adType\": \"FULLSCREEN\", \"adId\": \"part\"}," +
                "{\"urlPattern\": \"sale\", \"pageMode\": \"SINGLE_PAGE\", \"adType\": \"FULLSCREEN\", \"adId\": \"whole\"}," +
                "{\"urlPattern\": \"HTTPS://EXAMPLE.COM/SALE/SHOES\", \"adType\": \"REWARD\", \"adId\": \"case\"}," +
                "{\"urlPattern\": \".*\", \"adType\": \"BANNER\", \"adId\": \"banner\"}," +
                "{\"urlPattern\": \".*\", \"adType\": \"FULLSCREEN\"}]}"
        ))
        pageLoaded(controller, "https://example.com/sale/shoes")
        AppRun.idle(100)
        // Requests follow rule order, and no rule sets delaySeconds, so 100 ms is enough.
        assertEquals(listOf("part" to "FULLSCREEN", "case" to "REWARD"), AdService.requests)
    }

    @Test
    fun theInstallReferrersTargetUrlOpensOnTheFirstLaunchOnly() {
        // The referrer is URL-encoded; its targetUrl decodes to the page the first start must
        // open.
        storeWithReferrer("utm_source=mail&targetUrl=https%3A%2F%2Fexample.com%2Fwelcome")
        assertEquals("https://example.com/welcome", AppRun.start().dataObject.loadedUrl())
        // A second start ignores the referrer and opens the default site.
        assertEquals("https://example.com/", AppRun.start().dataObject.loadedUrl())
    }

    @Test
    fun withoutAStoreTheReferrerLookupEndsAndIsNotTriedAgain() {
        val controller = AppRun.start().dataObject
        assertEquals("https://example.com/", controller.loadedUrl())
        // The flag shows the lookup was recorded as done even though no store answered.
        assertTrue(controller.hostContext.getSharedPreferences("google_install_referrer", 0).getBoolean("is_referrer_checked", false))
    }

    @Test
    fun thePagesChatMessageReachesTheChatWidget() {
        val controller = start(AppRun.config("\"connectData\": {\"data\": {\"enabled\": true}}"))
        // The page's JavaScript reaches the app through this interface, so a direct call here acts
        // as the page.
        val bridge = shadowOf(controller.webView).getJavascriptInterface(WebBridge.NAME) as WebBridge
        bridge.connectSendMessage("Where is my order?")
        AppRun.idle()
        assertEquals(listOf("Where is my order?"), ChatWidget.messages)
    }

    private fun start(config: String): WebViewController = AppRun.start(config).dataObject

    /** The WebView loads [url] and reports it fully loaded, as the chrome client hears it. */
    private fun pageLoaded(controller: WebViewController, url: String) {
        val webView = controller.webView!!
        webView.loadUrl(url)
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
    }

    /** A store on the device whose install-referrer service answers [referrer]. */
    private fun storeWithReferrer(referrer: String) {
        val app = RuntimeEnvironment.getApplication()
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // Installs the store package and registers its referrer service with the bind action's
        // intent filter, so the lookup can resolve the service.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = service.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // Binding to the service yields this stub, whose only call returns the referrer under
        // install_referrer.
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(args: Bundle): Bundle = Bundle().apply { putString("install_referrer", referrer) }
        })
    }
}
