/*
 * Downloads a file the page shares into the app's cache, then opens the share sheet with the
 * page's text. The work runs on the activity's lifecycle scope.
 */
package app.webview

import androidx.lifecycle.lifecycleScope
import com.web2native.MainActivity
import kotlinx.coroutines.launch

/** The page's "file" share: the file is downloaded, then shared with the page's text. */
class SlotContent {
    companion object {
        @JvmStatic
        fun show(url: String, activity: MainActivity, extension: String?, text: String?, controller: WebViewController, unused: Any?) {
            ToastOrColorRunnable(activity, null, 0).run()
            activity.lifecycleScope.launch {
                val downloader = ShareDownloader(activity, controller, 0)
                val file = downloader.downloadFile(url, extension)
                // A failed download shares nothing. With no extension given, the downloaded file's
                // own extension picks the MIME type.
                if (file != null) downloader.handleDownloadedFile(file.name, extension ?: file.extension, text)
            }
        }
    }
}
