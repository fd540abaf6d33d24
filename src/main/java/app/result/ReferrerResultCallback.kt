/*
 * Ends an install-referrer lookup when the connection result arrives, competing with the posted
 * timeout. Whichever reaches the request first decides its outcome, because finish ignores any
 * later call.
 */
package app.result

import android.net.Uri
import android.os.Handler
import android.util.Log
import app.installref.ReferrerClient
import app.referrer.ReferrerRequest
import com.android.installreferrer.api.InstallReferrerClient

/** Takes the install-referrer setup result: cancels the timeout, reads the referrer's [key] parameter when connected, and ends the request. */
class ReferrerResultCallback(
    val handler: Handler,
    val timeout: Runnable,
    val client: ReferrerClient,
    val request: ReferrerRequest,
    val key: String
) {
    fun notifyResult(responseCode: Int) {
        handler.removeCallbacks(timeout)
        var url: String? = null
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                val referrer = client.getInstallReferrer().installReferrer
                // The "?" prefix lets Uri read the raw referrer as a query string; "a=1&b=2" with
                // key "b" gives "2", and a missing key gives null.
                url = Uri.parse("?$referrer").getQueryParameter(key)
            } catch (e: Exception) {
                Log.w("InstallReferrer", "Could not read the install referrer", e)
            }
            // The connection is ended only after OK; any other code passes null on.
            client.endConnection()
        }
        request.finish(url)
    }
}
