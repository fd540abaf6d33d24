package app.referrer

import android.content.Context

/** One install-referrer lookup: hands on the target url it found, or reports none, once, and records that the check ran. */
class ReferrerRequest(val context: Context, val onNotFound: () -> Any?, val onUrlFound: (String) -> Any?) {
    var finished = false

    /**
     * The timeout and the setup result can both call this; only the first call counts.
     */
    fun finish(url: String?) {
        if (finished) return
        finished = true
        // The check is recorded as done even when no url is found. apply() writes asynchronously.
        context.getSharedPreferences("google_install_referrer", 0).edit().putBoolean("is_referrer_checked", true).apply()
        // An empty url counts as not found.
        if (url.isNullOrEmpty()) onNotFound() else onUrlFound(url)
    }
}
