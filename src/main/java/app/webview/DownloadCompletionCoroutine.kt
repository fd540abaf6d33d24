/*
 * Shows a short toast, then hands the file on only when notifying is requested and both the file
 * name and the extension are known.
 */
package app.webview

import android.widget.Toast
import kotlin.jvm.internal.Ref

suspend fun downloadCompletionCoroutine(
    downloader: ShareDownloader,
    shouldNotify: Boolean,
    fileNameRef: Ref.ObjectRef<String>,
    extension: String?
) {

        Toast.makeText(downloader.controller.hostContext, "File downloaded", Toast.LENGTH_SHORT).show()
        if (shouldNotify && fileNameRef.element != null && extension != null) {
            downloader.handleDownloadedFile(fileNameRef.element, extension)
        }
}
