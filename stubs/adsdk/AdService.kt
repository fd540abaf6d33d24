// Stand-in for the mobile ads SDK (fullscreen and reward ads): no ads are served here, so each request is recorded and reports that none could be shown.
package adsdk

import android.app.Activity

/** The ads SDK's entry point for fullscreen and reward ads. */
object AdService {
    /** The ads asked for, in order, as (adId, type). */
    val requests = ArrayList<Pair<String, String>>()

    /** Loads and shows the ad [adId] of [type]; [onResult] gets whether it was shown and why not. */
    fun show(activity: Activity, type: String, adId: String, onResult: (Boolean, String) -> Unit) {
        requests.add(adId to type)
        // Every request here reports not shown, unlike the real SDK, which can load and show an
        // ad.
        onResult(false, "No ad available")
    }
}
