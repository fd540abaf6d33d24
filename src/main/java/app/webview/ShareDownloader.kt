package app.webview

import android.content.Intent
import app.theme.SystemBars
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import com.web2native.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlin.jvm.internal.Ref

/** Downloads a file the page shares, with the page's cookie and user agent, into the cache and shares it; also restyles the bars for the activity. */
class ShareDownloader(@JvmField val activity: MainActivity, val controller: WebViewController, val mode: Int) {

    /** The screen the bars belong to: its lifecycle scopes the insets work. */
    @JvmField
    val screen = Screen(activity)

    /** Fetches [url] into the cache directory; null when the file can't be fetched or written. */
    suspend fun downloadFile(url: String, extension: String? = null): File? {
        // The page's cookie and user agent go with the fetch, so a page behind a login gets the
        // same file.
        val cookie = CookieManager.getInstance().getCookie(url)
        val userAgent = controller.webView?.settings?.userAgentString
        // With an extension the name is "share_" plus the current milliseconds, e.g.
        // "share_<millis>.pdf". Without one it is guessed from the url.
        val fileName = if (extension.isNullOrEmpty()) URLUtil.guessFileName(url, null, null) else "share_${System.currentTimeMillis()}.$extension"
        // Only an IOException gives null. Other failures reach the caller.
        val data = try {
            withContext(Dispatchers.IO) {
                (FetchStreamCoroutine(URL(url), cookie, userAgent, null) as suspend CoroutineScope.() -> InputStream).invoke(this).use { it.readBytes() }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // A null file skips the completion step, and downloadFile returns null.
        val file = withContext(Dispatchers.IO, WriteCacheFileCoroutine(activity, fileName, data, null) as suspend CoroutineScope.() -> File?)
        if (file != null) {
            // The completion step runs on the main thread with the file's name.
            withContext(Dispatchers.Main) { downloadCompletionCoroutine(this@ShareDownloader, false, Ref.ObjectRef<String>().apply { element = file.name }, extension) }
        }
        return file
    }

    /** Shares the cached file through a content URI, with the page's text when it gave one. */
    fun handleDownloadedFile(fileName: String, extension: String, text: String? = null) {
        // The authority must match a FileProvider declared as "<package>.fileprovider" whose paths
        // cover the cache directory, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(activity.cacheDir, fileName))
        val intent = Intent(Intent.ACTION_SEND)
            .setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** The configured bar colours, edge to edge. */
    fun applyModern() {
        // White when the config is missing. The order is nav bar colour first, the reverse of
        // setWindowColors.
        SystemBars.setEdgeToEdge(controller.appConfigData?.systemNavBarColor ?: "#FFFFFF", controller.appConfigData?.statusBarColor ?: "#FFFFFF", activity, true)
    }

    /** The configured bar colours, the legacy way. */
    fun applyLegacy() {
        SystemBars.setWindowColors(activity, controller.appConfigData?.statusBarColor ?: "#FFFFFF", controller.appConfigData?.systemNavBarColor ?: "#FFFFFF", true)
    }

    /** A screen of the app, by its lifecycle owner. */
    class Screen(val lifecycleOwner: LifecycleOwner)
}
