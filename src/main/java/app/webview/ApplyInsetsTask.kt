package app.webview

import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Restyles the bars for the share downloader's activity once new window insets arrive. */
class ApplyInsetsTask(
    val downloader: ShareDownloader, val insets: WindowInsetsCompat, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Restyles from the downloader's state alone, so the same colours come back after each
        // insets change.
        StatusBarStyler(downloader, 0).invoke(Unit)
    }
}
