/*
 * Lets the page's JavaScript call native code; WebView runs these calls off the UI thread. Each
 * method hands its work to the UI thread. Most do so as a BridgeActionTask or UiActionTask chosen
 * by a number; a few use their own task, listener or a main-thread coroutine. Replies reach the
 * page only through dispatch, which calls androidCBHook with a JSON object. downloadFile waits on
 * pendingResult, which it leaves for other code to complete.
 */
package app.webview

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.JavascriptInterface
import app.dispatch.LambdaDispatcher
import app.dispatch2.DispatchTask
import com.web2native.MainActivity
import com.web2native.OrufyConnectHandlerUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Calendar

/**
 * The object the page calls, added to each WebView as [NAME]: each call is handed to the UI thread
 * as the task that does it, and replies go back to the page through [dispatch].
 */
class WebBridge(@JvmField val controller: WebViewController) {

    /**
     * Captured once at construction, unlike connectUtil, which reads the controller's handler anew
     * on each access.
     */
    @JvmField
    val activity: MainActivity = controller.activity
    @JvmField
    val context: Context = controller.hostContext
    val connectUtil: OrufyConnectHandlerUtil?
        get() = controller.orufyConnectHandler
    var savedUrl: String? = null
    var pendingResult: CompletableDeferred<File?>? = null
    var printJob: PrintJob? = null
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others in this scope.
     * Dispatchers.Main runs them all on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Replies to the page: calls its callback with [json]. */
    fun dispatch(json: JSONObject) {
        // WebView calls must come from the UI thread, so replies from any thread are posted there
        // first. With no current WebView the reply is dropped.
        activity.runOnUiThread {
            controller.webView?.evaluateJavascript("window.WebToNativeInterface.androidCBHook($json);", null)
        }
    }

    /**
     * actionId picks what BridgeActionTask does with data. The methods below each pass their own
     * number, 0 to 13.
     */
    private fun post(data: String?, actionId: Int) = activity.runOnUiThread(BridgeActionTask(this, data, actionId))

    @JavascriptInterface
    fun connectWidgetLogin(data: String?) = post(data, 0)

    @JavascriptInterface
    fun share(data: String?) = post(data, 1)

    @JavascriptInterface
    fun openUrlInBrowser(url: String?) = post(url, 2)

    @JavascriptInterface
    fun socialMediaShare(data: String?) = post(data, 3)

    @JavascriptInterface
    fun connectSetExternalUserId(userId: String?) = post(userId, 4)

    @JavascriptInterface
    fun setPasscode(data: String?) = post(data, 5)

    @JavascriptInterface
    fun openConnectWidget(data: String?) = post(data, 6)

    @JavascriptInterface
    fun setStatusBarColor(data: String?) = post(data, 7)

    @JavascriptInterface
    fun adMobHook(data: String?) = post(data, 8)

    @JavascriptInterface
    fun connectSetAppId(appId: String?) = post(appId, 9)

    /** Hands an SMS code back to the page's smsCodeResult. */
    @JavascriptInterface
    fun passSmsCode(code: String?) = post(code, 10)

    @JavascriptInterface
    fun connectSetUserDetails(details: String?) = post(details, 11)

    @JavascriptInterface
    fun connectSetWidgetConfig(config: String?) = post(config, 12)

    @JavascriptInterface
    fun connectSendMessage(message: String?) = post(message, 13)

    @JavascriptInterface
    fun connectGetRestoreId() = activity.runOnUiThread(UiActionTask(this, 2))

    @JavascriptInterface
    fun showNativeElements() = activity.runOnUiThread(UiActionTask(this, 12))

    /** Hides the native parts named in the JSON array, such as "header" or "bottom_navigation". */
    @JavascriptInterface
    fun hideNativeElements(names: String) = activity.runOnUiThread(DispatchTask(2, this, JSONArray(names)))

    @JavascriptInterface
    fun openChatChannel(channelUrl: String) = activity.runOnUiThread(DispatchTask(99, controller, channelUrl))

    @JavascriptInterface
    fun hideLoader() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = ResetLoadingStateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    fun showDatePicker() = activity.runOnUiThread {
        // The picker opens on today's date. The listener gets this same calendar to fill in.
        val calendar = Calendar.getInstance()
        // Calendar.MONTH and the dialog's month are both zero-based. So March arrives as 2, and
        // DateTimeSetListener's month + 1 reports it as 3.
        DatePickerDialog(context, DatePickedListener(calendar, LambdaDispatcher(6, this)),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    @JavascriptInterface
    fun showTimePicker() = activity.runOnUiThread {
        val calendar = Calendar.getInstance()
        // false selects a 12-hour clock.
        TimePickerDialog(context, TimePickedListener(calendar, LambdaDispatcher(6, this)),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
    }

    @JavascriptInterface
    fun showDateTimePicker() = activity.runOnUiThread {
        val calendar = Calendar.getInstance()
        // The listener gets the calendar, a DateTimePicker on this context and the reply
        // dispatcher for the time step.
        DatePickerDialog(context, DateThenTimePickerListener(calendar, DateTimePicker(context), LambdaDispatcher(6, this)),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    @JavascriptInterface
    fun printPage() = activity.runOnUiThread {
        val webView = controller.webView ?: return@runOnUiThread
        // An untitled page prints as "Document".
        val name = webView.title ?: "Document"
        val manager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // printJob keeps the job the print manager returned for the wrapped adapter.
        printJob = manager.print(name, PrintAdapterWrapper(webView.createPrintDocumentAdapter(name), this), null)
    }

    /** Downloads [url] into the app's cache and tells the page whether it worked. */
    @JavascriptInterface
    fun downloadFile(url: String) {
        val result = CompletableDeferred<File?>()
        // Each call replaces the deferred that earlier calls stored.
        pendingResult = result
        scope.launch {
            pendingFetchCoroutine(this@WebBridge, url)
            // The reply waits until pendingResult completes. The fetch coroutine does not return
            // the file directly.
            val file = result.await()
            // A null file gives isSuccess false. JSONObject.put with a null value leaves fileName
            // out.
            dispatch(JSONObject().put("type", "DOWNLOAD_FILE").put("isSuccess", file != null).put("fileName", file?.name))
        }
    }

    companion object {
        /**
         * The global name the page's scripts call this object by.
         */
        const val NAME = "NativeBridge"
    }
}
