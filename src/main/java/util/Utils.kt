package util

import app.webview.WebViewController
import json.JsonSetup
import kotlinx.serialization.json.Json

/** Builds the config's Json and opens the page the install referrer names. */
object Utils {
    fun buildJson(setup: JsonSetup): Json = Json(builderAction = setup)

    fun onUrlFound(controller: WebViewController, url: String) {
        controller.webView?.loadUrl(url)
    }
}
