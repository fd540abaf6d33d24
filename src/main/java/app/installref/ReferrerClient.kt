package app.installref

import android.content.Context
import android.os.Bundle
import app.connection.ServiceConnectionListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService

/** The install-referrer client whose connection the startup task opens itself: its state, the store's service and the connection. */
class ReferrerClient(context: Context) {
    /**
     * Keeps the application context, so the client doesn't hold an activity alive.
     */
    val context: Context = context.applicationContext
    var state: Int = 0
    var service: IGetInstallReferrerService? = null
    var listener: ServiceConnectionListener? = null

    /** Asks the connected store service for this app's referrer. */
    fun getInstallReferrer(): ReferrerDetails {
        val args = Bundle()
        args.putString("package_name", context.packageName)
        // Throws if the service isn't connected yet or has been cleared by endConnection.
        return ReferrerDetails(service!!.c(args))
    }

    /** Unbinds from the service; the client can't be reused after this. */
    fun endConnection() {
        // State 3 marks the client as closed for good.
        state = 3
        // Unbinds only if a connection exists. Because the listener is then cleared, a second call
        // unbinds nothing.
        listener?.let { context.unbindService(it) }
        listener = null
        service = null
    }
}
