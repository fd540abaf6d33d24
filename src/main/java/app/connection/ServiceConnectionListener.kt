/*
 * Updates a ReferrerClient's service and state as the binding to the referrer service comes and
 * goes, and reports OK to the result callback once connected.
 */
package app.connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.installref.ReferrerClient
import app.result.ReferrerResultCallback
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService

/** The connection to the store's install-referrer service; reports the setup result once bound. */
class ServiceConnectionListener(val client: ReferrerClient, val resultCallback: ReferrerResultCallback) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        client.service = IGetInstallReferrerService.Stub.b(binder)
        // The state is set before notifyResult, so the callback already sees the updated client.
        client.state = 2
        resultCallback.notifyResult(InstallReferrerClient.InstallReferrerResponse.OK)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // A disconnect clears the binder and resets the state to 0, but sends no result.
        client.service = null
        client.state = 0
    }
}
