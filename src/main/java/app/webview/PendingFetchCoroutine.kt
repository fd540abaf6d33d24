/*
 * Downloads url, completes the bridge's pending result with it, then clears it.
 */
package app.webview

suspend fun pendingFetchCoroutine(host: WebBridge, url: String) {

        val sd = ShareDownloader(host.activity, host.controller, 0)
        host.pendingResult?.complete(sd.downloadFile(url))
        host.pendingResult = null
    }
