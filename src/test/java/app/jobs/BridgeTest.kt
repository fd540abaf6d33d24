/*
 * Robolectric tests that use the app's JavaScript bridge as a page would. Each test starts
 * MainActivity through AppRun, with the shipped config plus top-level overrides, and takes the
 * WebBridge registered on the shadow web view. It then calls a bridge method and checks what
 * followed: started intents, dialogs, toasts, saved preferences, chat widget state, and the
 * JavaScript sent back into the page. Replies are parsed from the argument of the last
 * androidCBHook call. Two shadows stand in for printing, which Robolectric does not provide.
 */
package app.jobs

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintJobInfo
import android.print.PrintManager
import android.view.KeyEvent
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import app.AppRun
import app.AppRun.route
import app.webview.BridgeActionTask
import app.webview.PrintAdapterWrapper
import app.webview.WebBridge
import app.webview.WebViewService
import chatwidget.ChatWidget
import com.web2native.MainActivity
import org.json.JSONObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    /**
     * Idles the main looper after each test, so work a test posted runs before the next one
     * begins.
     */
    @After
    fun settle() = AppRun.idle()

    private lateinit var activity: MainActivity
    /**
     * This is read through the current activity, so after a second start() it refers to the new
     * activity's web view.
     */
    private val page get() = shadowOf(activity.dataObject.webView)

    /**
     * The identity check makes sure calls on the returned object reach the same bridge the
     * controller holds.
     */
    private fun start(vararg config: String): WebBridge {
        activity = AppRun.start(AppRun.config(*config))
        val bridge = page.getJavascriptInterface(WebBridge.NAME) as WebBridge
        assertSame(bridge, activity.dataObject.webBridge)
        return bridge
    }

    /**
     * Keeps the text between the first `androidCBHook(` and the last `);` of the last evaluated
     * script. For example, `...androidCBHook({"isSuccess":true});` parses to `{"isSuccess":true}`.
     */
    private fun reply(): JSONObject =
        JSONObject(page.lastEvaluatedJavascript.substringAfter("androidCBHook(").substringBeforeLast(");"))

    /**
     * Polls for up to AppRun's default five seconds, then takes the start off Robolectric's queue,
     * so a later call sees only a later start.
     */
    private fun started(): Intent {
        AppRun.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * The started intent carries the real share intent under EXTRA_INTENT, as a chooser does. The
     * `!!` fails the test when it is absent.
     */
    private fun Intent.chosen(): Intent = getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    /**
     * The file is removed when the JVM exits.
     */
    private fun tempFile(suffix: String, text: String) =
        File.createTempFile("page", suffix).apply { writeText(text); deleteOnExit() }

    @Test
    fun shareSendsTheTextAndUrl() {
        // The expected EXTRA_TEXT joins the text and the url with a newline.
        start().share("""{"text":"Look at this","url":"https://shop.example.org/p/1"}""")
        val sent = started().chosen()
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Look at this\nhttps://shop.example.org/p/1", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun fileShareDownloadsTheFileAndSharesIt() {
        val source = tempFile(".pdf", "%PDF-1.4")
        // toURI gives a `file:` URI, so the download reads the local temp file with no network.
        start().share("""{"type":"file","url":"${source.toURI()}","extension":"pdf","text":"Your invoice"}""")
        val sent = started().chosen()
        assertTrue(ShadowToast.showedToast("Please wait, downloading file to share.."))
        assertEquals("application/pdf", sent.type)
        assertEquals("Your invoice", sent.getStringExtra(Intent.EXTRA_TEXT))
        val uri = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reading the shared URI back through the activity's content resolver must give the source
        // file's text.
        assertEquals("%PDF-1.4", activity.contentResolver.openInputStream(uri)!!.reader().readText())
    }

    @Test
    fun openUrlInBrowserOpensItOutside() {
        start().openUrlInBrowser("https://shop.example.org/terms")
        val opened = started()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example.org/terms", opened.dataString)
    }

    @Test
    fun socialShareSendsToThePlatformsApp() {
        // The platform name whatsapp leads to an intent aimed at the package com.whatsapp, which
        // is read without chosen().
        start().socialMediaShare("""{"platform":"whatsapp","type":"text","text":"Hello"}""")
        val sent = started()
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("Hello", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun setPasscodeShowsThePasscodeScreen() {
        start().setPasscode("true")
        // The passcode screen arrives by navigation, so the route is polled rather than read once.
        assertTrue(AppRun.waitFor { activity.dataObject.route() == "passcodeScreen" })
    }

    @Test
    fun openConnectWidgetOpensTheChatAndTellsThePage() {
        // connectData enabled turns the chat widget on. The payload's data field becomes
        // ChatWidget's chatId.
        start("\"connectData\": {\"data\": {\"enabled\": true}}").openConnectWidget("""{"data":"chat-42"}""")
        AppRun.idle()
        assertEquals("chat-42", ChatWidget.get("chatId"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("openConnectWidget", reply().getString("type"))
        assertTrue(reply().getBoolean("isSuccess"))
        // A payload that is not JSON still opens the chat and gets its answer.
        activity.dataObject.webBridge!!.openConnectWidget("chat-43")
        AppRun.idle()
        // The non-JSON payload leaves chatId at chat-42, yet the reply still reports success.
        assertEquals("chat-42", ChatWidget.get("chatId"))
        assertTrue(reply().getBoolean("isSuccess"))
    }

    @Test
    fun hideNativeElementsHidesTheBottomNavigation() {
        start().hideNativeElements("""["Bottom_Navigation"]""")
        AppRun.idle()
        // Bottom_Navigation clears both the UI-state flag and the controller's
        // showBottomNavigation.
        assertFalse(activity.dataObject.uiState.navBarVisible.value)
        assertFalse(activity.dataObject.showBottomNavigation)
    }

    @Test
    fun datePickerSendsThePickedDateAndEchoesItToTheConsole() {
        start().showDatePicker()
        AppRun.idle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so month 2 is March. The reply is 2026-3-14, with no
        // zero padding.
        dialog.updateDate(2026, 2, 14)
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        assertEquals("DATE_TIME_PICKER", reply().getString("type"))
        assertEquals("2026-3-14", reply().getString("date"))
        // The same reply is also loaded as a `javascript:` URL that logs it to the console.
        assertEquals("javascript:console.log(${reply()});", page.lastLoadedUrl)
    }

    @Test
    fun timePickerSendsThePickedTime() {
        start().showTimePicker()
        AppRun.idle()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Hour 9 and minute 5 come back unpadded as 9:5.
        dialog.updateTime(9, 5)
        dialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        assertTrue(reply().getBoolean("success"))
        assertEquals("9:5", reply().getString("time"))
    }

    @Test
    fun dateTimePickerAsksTheDateThenTheTime() {
        start().showDateTimePicker()
        AppRun.idle()
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 11 is December, giving 2026-12-31. The time dialog only appears once the date
        // dialog's positive button is pressed.
        date.updateDate(2026, 11, 31)
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(23, 30)
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        assertEquals("2026-12-31", reply().getString("date"))
        assertEquals("23:30", reply().getString("time"))
    }

    @Test
    fun mediaKeyReachesThePagesHandleKeyEvent() {
        // enableMediaService lets media keys reach the page.
        start("\"enableMediaService\": true")
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        // The app first asks whether the page defines handleKeyEvent. The test answers true
        // through the stored callback, and only then is the key sent as playPause.
        assertEquals("typeof handleKeyEvent === 'function'", page.lastEvaluatedJavascript)
        page.lastEvaluatedJavascriptCallback.onReceiveValue("true")
        assertEquals("handleKeyEvent('playPause')", page.lastEvaluatedJavascript)
    }

    @Test
    fun downloadFileFetchesItIntoTheCacheAndTellsThePage() {
        start().downloadFile(tempFile(".csv", "a,b").toURI().toString())
        // The DOWNLOAD_FILE reply comes later, so the script is polled for it.
        assertTrue(AppRun.waitFor { page.lastEvaluatedJavascript?.contains("DOWNLOAD_FILE") == true })
        assertTrue(reply().getBoolean("isSuccess"))
        // The reply's fileName names a file in the cache directory that holds the source's text.
        assertEquals("a,b", File(activity.cacheDir, reply().getString("fileName")).readText())
        assertEquals("File downloaded", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(shadows = [PrintableWebView::class, RecordingPrintManager::class])
    fun printPagePrintsThePageAndSaysWhenItIsDone() {
        // The recorded adapters live in a companion object shared across tests, so they are
        // cleared first.
        RecordingPrintManager.adapters.clear()
        val bridge = start()
        bridge.printPage()
        // single() fails unless exactly one print was started. The app's wrapper must delegate to
        // the shadow web view's adapter.
        val adapter = RecordingPrintManager.adapters.single() as PrintAdapterWrapper
        assertSame(PrintableWebView.adapter, adapter.delegate)
        assertNotNull(bridge.printJob)
        val a4 = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build()
        val a5 = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A5).build()
        // The first layout has no old attributes. The second changes A4 to A5, and the A5 id is
        // what ends up under media_size in print_preferences.
        adapter.onLayout(null, a4, null, null, null)
        adapter.onLayout(a4, a5, null, null, null)
        adapter.onFinish()
        AppRun.idle()
        assertEquals("Print Completed", ShadowToast.getTextOfLatestToast())
        val saved = activity.getSharedPreferences("print_preferences", Context.MODE_PRIVATE).getString("media_size", null)
        assertEquals(PrintAttributes.MediaSize.ISO_A5.id, saved)
    }

    @Test
    fun goingToTheBackgroundStartsTheWebViewService() {
        // With BG_APP_AS_SERVICE enabled, saving instance state, as on going to the background,
        // starts WebViewService with the start_web_view_service action and the current URL.
        start("\"BG_APP_AS_SERVICE\": {\"data\": {\"enabled\": true}}")
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, Bundle())
        val service = shadowOf(activity.application).nextStartedService
        assertEquals(WebViewService::class.java.name, service.component!!.className)
        assertEquals("start_web_view_service", service.action)
        assertEquals("https://example.com/", service.getStringExtra("url"))
    }

    @Test
    fun theWebViewServiceStartsOnlyWhenEnabledAndOnlyOnce() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        start()
        instrumentation.callActivityOnSaveInstanceState(activity, Bundle())
        // Without the flag, saving state starts no service.
        assertNull(shadowOf(activity.application).nextStartedService)
        start("\"BG_APP_AS_SERVICE\": {\"data\": {\"enabled\": true}}")
        // Two saves with the flag start the service once: the first poll finds a start and the
        // second finds none.
        repeat(2) { instrumentation.callActivityOnSaveInstanceState(activity, Bundle()) }
        assertNotNull(shadowOf(activity.application).nextStartedService)
        assertNull(shadowOf(activity.application).nextStartedService)
    }

    @Test
    fun shareFallsBackToPlainTextWithoutAFileUrlAndIgnoresABlankPayload() {
        val bridge = start()
        // A file share with no url falls back to sharing its text. The blank payload after it
        // starts nothing.
        bridge.share("""{"type":"file","text":"No file"}""")
        assertEquals("No file", started().chosen().getStringExtra(Intent.EXTRA_TEXT))
        bridge.share(" ")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun missingFilesFailTheDownloadAndStartNoShare() {
        val bridge = start()
        // This points at a cache file that does not exist.
        val missing = File(activity.cacheDir, "missing.pdf").toURI().toString()
        bridge.share("""{"type":"file","url":"$missing","extension":"pdf"}""")
        bridge.downloadFile(missing)
        assertTrue(AppRun.waitFor { page.lastEvaluatedJavascript?.contains("DOWNLOAD_FILE") == true })
        assertFalse(reply().getBoolean("isSuccess"))
        // After 200 ms more of looper time, the failed file share has still started no activity.
        AppRun.idle(200)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun chatCallsReachTheChatWidgetOnlyWhenItIsEnabled() {
        val bridge = start("\"connectData\": {\"data\": {\"enabled\": true}}")
        bridge.connectSetAppId("app-1")
        bridge.connectWidgetLogin("login-1")
        bridge.connectSetExternalUserId("user-1")
        bridge.connectSetUserDetails("""{"name":"Ann"}""")
        bridge.connectSetWidgetConfig("""{"theme":"dark"}""")
        bridge.connectSendMessage("Hi")
        // Each setter stores its raw argument under its key in ChatWidget, and connectSendMessage
        // appends to ChatWidget.messages.
        assertEquals(listOf("app-1", "login-1", "user-1", """{"name":"Ann"}""", """{"theme":"dark"}"""),
            listOf("appId", "login", "externalUserId", "userDetails", "widgetConfig").map { ChatWidget.get(it) })
        assertEquals("Hi", ChatWidget.messages.last())
        // A second start without connectData refuses the calls: openConnectWidget replies
        // isSuccess false, and appId stays app-1, since ChatWidget's state outlives the activity.
        val off = start()
        off.connectSetAppId("app-2")
        off.openConnectWidget("""{"data":"chat-43"}""")
        assertFalse(reply().getBoolean("isSuccess"))
        assertEquals("app-1", ChatWidget.get("appId"))
    }

    @Test
    fun directRepliesCarryTheSmsCodeAndTheAdEventAndTheBarColourGetsItsHash() {
        val bridge = start()
        bridge.passSmsCode("""{"code":"123456"}""")
        AppRun.idle()
        // The SMS code JSON is passed to smsCodeResult as an object literal through loadUrl.
        assertEquals("javascript:window.WebToNativeInterface.smsCodeResult({\"code\":\"123456\"});", page.lastLoadedUrl)
        BridgeActionTask(bridge, """{"type":"REWARD"}""", 15).run()
        // Run with 15, the task passes the raw JSON to androidAdMobCBHook as an escaped, quoted
        // string.
        assertEquals("window.WebToNativeInterface.androidAdMobCBHook(\"{\\\"type\\\":\\\"REWARD\\\"}\");", page.lastEvaluatedJavascript)
        bridge.setStatusBarColor("""{"color":"336699"}""")
        // A bare hex colour gets a leading #.
        assertEquals("#336699", activity.dataObject.statusBarColor.value)
        bridge.setStatusBarColor("red")
        bridge.setStatusBarColor(null)
        AppRun.idle()
        // Payloads that are not such JSON, "red" and null, leave the colour as it was.
        assertEquals("#336699", activity.dataObject.statusBarColor.value)
    }

    @Test
    fun hideNativeElementsRecordsEveryNameButHidesOnlyPartsTheScreenHas() {
        val bridge = start()
        bridge.hideNativeElements("""["HEADER","connect","Popup","header"]""")
        AppRun.idle()
        val state = activity.dataObject.uiState
        assertTrue(state.headerVisible.value && state.connectVisible.value && activity.dataObject.showConnect)
        // The list keeps a url entry first, then lowercased hide entries, and HEADER and header
        // leave a single header entry. Header and connect both stay visible.
        assertEquals(listOf(mapOf("url" to "https://example.com/"), mapOf("hide" to "connect"), mapOf("hide" to "popup"), mapOf("hide" to "header")),
            activity.dataObject.hiddenItems)
        bridge.hideNativeElements("[]")
        // An empty array clears the whole list, the url entry included.
        assertTrue(activity.dataObject.hiddenItems.isEmpty())
    }
}

/** Robolectric's WebView has no print adapter (Chromium makes it): this one stands in for it. */
@Implements(WebView::class)
class PrintableWebView : ShadowWebView() {
    /**
     * Returns the one shared adapter whatever the name, so the test can check the app's wrapper
     * delegates to it.
     */
    @Implementation
    protected fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter = adapter

    companion object {
        /**
         * Both callbacks do nothing, because the test drives the wrapper's layout and finish calls
         * directly.
         */
        val adapter = object : PrintDocumentAdapter() {
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, signal: CancellationSignal?, callback: LayoutResultCallback?, extras: Bundle?) {}
            override fun onWrite(pages: Array<out PageRange>?, file: ParcelFileDescriptor?, signal: CancellationSignal?, callback: WriteResultCallback?) {}
        }
    }
}

/** Robolectric has no print spooler: this records what is printed and answers with a job. */
@Implements(PrintManager::class)
class RecordingPrintManager {
    /**
     * Robolectric injects the real PrintManager here, so the returned job can be built around it.
     */
    @RealObject
    lateinit var manager: PrintManager

    @Implementation
    protected fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob {
        adapters.add(adapter)
        // Builds a PrintJob from an empty PrintJobInfo by reflection, calling the (PrintJobInfo,
        // PrintManager) constructor.
        val info = ReflectionHelpers.callConstructor(PrintJobInfo::class.java)
        return ReflectionHelpers.callConstructor(PrintJob::class.java, from(PrintJobInfo::class.java, info), from(PrintManager::class.java, manager))
    }

    companion object {
        /**
         * Shared by all tests and cleared by the print test before it starts.
         */
        val adapters = ArrayList<PrintDocumentAdapter>()
    }
}
