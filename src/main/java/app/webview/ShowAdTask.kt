package app.webview

import com.web2native.ads.AdManager

/** Shows the ad a matched ad rule names (data is `{"adId": ...}`): mode 0 a fullscreen ad, 1 a reward ad. */
class ShowAdTask(val adManager: AdManager, val data: String, val mode: Int) : Runnable {
    override fun run() {
        // Any mode but 0 shows a reward ad, not only mode 1.
        if (mode == 0) adManager.showFullscreenAd(data) else adManager.showRewardAd(data)
    }
}
