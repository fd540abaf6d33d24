package com.web2native.ads

import android.os.Handler
import android.os.Looper
import app.config.AdRule
import app.webview.WebViewController

/** The app's ads: the config's ad rules, the pages they apply to, and where the banner goes. */
class AdManager(val controller: WebViewController) {
    var rules: List<AdRule?>? = null
    val pageModes: MutableList<String> = ArrayList()
    val urlPatterns: MutableList<String> = ArrayList()
    val handler: Handler = Handler(Looper.getMainLooper())
    var bannerPosition: String? = null
}

/** Tracks the pages the user visits for the ad rules. */
class PageTracker
