package com.web2native.ads

import android.os.Handler
import android.os.Looper
import app.config.AdRule
import adsdk.AdService
import app.webview.BridgeActionTask
import app.webview.WebBridge
import app.webview.WebViewController
import org.json.JSONObject

/** The app's ads: the config's ad rules, the pages they apply to, and where the banner goes. */
class AdManager(val controller: WebViewController) {
    var rules: List<AdRule?>? = null
    val pageModes: MutableList<String> = ArrayList()
    val urlPatterns: MutableList<String> = ArrayList()
    val handler: Handler = Handler(Looper.getMainLooper())
    var bannerPosition: String? = null

    fun showFullscreenAd(data: String) = show(data, "FULLSCREEN")

    fun showRewardAd(data: String) = show(data, "REWARD")

    /** Asks the ads service for the ad in [data] and tells the page how it went. */
    private fun show(data: String, type: String) {
        // A missing adId gives "". Data that is not JSON throws before the ad service is asked.
        val adId = JSONObject(data).optString("adId")
        AdService.show(controller.activity, type, adId) { shown, message ->
            val reply = JSONObject().put("type", type).put("adId", adId).put("isSuccess", shown).put("message", message)
            // Reuses the controller's bridge, creating and storing one if none exists yet.
            val bridge = controller.webBridge ?: WebBridge(controller).also { controller.webBridge = it }
            // Posted to the UI thread whichever thread the service calls back on. The reply is,
            // for example, {"type":"REWARD","adId":"a1","isSuccess":true}.
            controller.activity.runOnUiThread(BridgeActionTask(bridge, reply.toString(), AD_REPLY))
        }
    }

    private companion object {
        /** BridgeActionTask's case that hands an ad event to the page. */
        const val AD_REPLY = 15
    }
}

/** Tracks the pages the user visits for the ad rules. */
class PageTracker
