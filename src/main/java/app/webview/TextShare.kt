package app.webview

import android.app.Activity
import android.content.Intent
import org.json.JSONObject

/** Shares text through the system's share sheet. */
object TextShare {

    /** Shares the page's share data (its text and url) as plain text. */
    @JvmStatic
    fun share(activity: Activity, data: String?) {
        // Null data reads as an empty object. Data that is not JSON throws here, before any share.
        val json = JSONObject(data ?: "{}")
        // Missing or empty fields are dropped: {"text":"Hi","url":"u"} gives "Hi\nu", and
        // {"url":"u"} gives "u".
        val text = listOf(json.optString("text"), json.optString("url")).filter { it.isNotEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
