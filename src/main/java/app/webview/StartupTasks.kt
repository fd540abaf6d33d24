/*
 * Runs one startup job in the constructor, picked by caseIndex; cases 2 and 3 do nothing. Case 1
 * handles the install referrer unless the is_referrer_checked preference is already true. It
 * builds a ReferrerRequest and posts a five-second timeout on the main looper. It then either
 * reports a status code at once through ReferrerResultCallback or binds to the Play Store referrer
 * service, whose connection listener holds that callback. Other values observe the controller's
 * LiveData with the activity as lifecycle owner.
 */
package app.webview

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import app.connection.ServiceConnectionListener
import app.dispatch.LambdaDispatcher
import app.dispatch.NoopListener
import app.installref.ReferrerClient
import app.referrer.ReferrerRequest
import app.result.ReferrerResultCallback
import app.tasks.DelayedTask
import app.web.nav.Logger

class StartupTasks(
    val owner: WebViewController,
    caseIndex: Int
) : StartupTask {
    init {
        when (caseIndex) {
            1 -> {
                val ctx = owner.mainActivity
                // Mode 0 is Context.MODE_PRIVATE.
                val prefs = ctx.getSharedPreferences("google_install_referrer", 0)
                if (!prefs.getBoolean("is_referrer_checked", false)) {
                    val holder = ReferrerRequest(ctx, NoopListener(11), LambdaDispatcher(5, this))
                    // Uses the configured referrer URL when it is non-empty, otherwise the literal
                    // "targetUrl".
                    val url = if (!owner.appConfigData?.installReferrer?.url.isNullOrEmpty()) { owner.appConfigData?.installReferrer?.url!! } else { "targetUrl" }
                    val referrerClient = ReferrerClient(ctx)
                    val h = Handler(Looper.getMainLooper())
                    val timeout = DelayedTask(2, holder)
                    // The timeout is posted before any connection attempt, and resultCallback gets
                    // the same handler and task.
                    h.postDelayed(timeout, 5000L)
                    val resultCallback = ReferrerResultCallback(h, timeout, referrerClient, holder, url)
                    val client = referrerClient
                    val clientContext = client.context as Context
                    val state = client.state
                    // State codes as used here: 2 with a service and listener present is reported
                    // as 0, 1 (connecting) and 3 (closed) are both reported as 3, and any other
                    // state starts a fresh setup.
                    if (state == 2 && client.service != null && client.listener != null) {
                        Logger.debug("Service connection is valid. No need to re-initialize.")
                        resultCallback.notifyResult(0)
                    } else if (state == 1) {
                        Logger.warning("Client is already in the process of connecting to the service.")
                        resultCallback.notifyResult(3)
                    } else if (state == 3) {
                        Logger.warning("Client was already closed and can't be reused. Please create another instance.")
                        resultCallback.notifyResult(3)
                    } else {
                        Logger.debug("Starting install referrer service setup.")
                        // The explicit component limits resolution and binding to the Play Store
                        // package.
                        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                        intent.setComponent(ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"))
                        val resolveInfo = clientContext.getPackageManager().queryIntentServices(intent, 0)
                        var serviceFound = false
                        var serviceAvailable = false
                        // Only the first resolved service is checked; serviceFound needs its
                        // serviceInfo, and serviceAvailable also needs the Play Store package and
                        // a class name.
                        if (resolveInfo != null && !resolveInfo.isEmpty()) {
                            val serviceInfo = resolveInfo.get(0).serviceInfo
                            if (serviceInfo != null) {
                                serviceFound = true
                                val servicePackage = serviceInfo.packageName
                                val serviceClass = serviceInfo.name
                                if ("com.android.vending" == servicePackage && serviceClass != null) {
                                    val pm = clientContext.getPackageManager()
                                    try {
                                        // Flag 128 is GET_META_DATA; the Play Store must report a
                                        // versionCode of at least 80837300, and a missing package
                                        // counts as unavailable.
                                        val playInfo = pm.getPackageInfo("com.android.vending", 128)
                                        serviceAvailable = playInfo.versionCode >= 80837300
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        serviceAvailable = false
                                    }
                                }
                            }
                        }
                        // Both failure paths reset client.state to 0 and report code 2.
                        if (!serviceFound) {
                            client.state = 0
                            Logger.debug("Install Referrer service unavailable on device.")
                            resultCallback.notifyResult(2)
                        } else if (!serviceAvailable) {
                            Logger.warning("Play Store missing or incompatible. Version 8.3.73 or later required.")
                            client.state = 0
                            resultCallback.notifyResult(2)
                        } else {
                            val connectIntent = Intent(intent)
                            val listener = ServiceConnectionListener(client, resultCallback)
                            // Storing the listener on the client is what the state-2 check above
                            // looks for on a later run.
                            client.listener = listener
                            // null when binding was refused for lack of permission
                            val bound: Boolean? = try {
                                // Flag 1 is Context.BIND_AUTO_CREATE.
                                clientContext.bindService(connectIntent, listener, 1)
                            } catch (e: SecurityException) {
                                Logger.warning("No permission to connect to service.")
                                client.state = 0
                                resultCallback.notifyResult(4)
                                null
                            }
                            // true leaves the outcome to the listener, false reports 1, and null
                            // means the SecurityException branch already reported 4.
                            if (bound == true) {
                                Logger.debug("Service was bonded successfully.")
                            } else if (bound == false) {
                                Logger.warning("Connection to service is blocked.")
                                client.state = 0
                                resultCallback.notifyResult(1)
                            }
                        }
                    }
                }
            }
            2 -> {
            }
            3 -> {
            }
            else -> {
                // Observes only when the holder and its data exist; the activity lifecycle
                // controls delivery, and each value goes through ObserverAdapter case 0 to
                // LambdaDispatcher(4, this).
                val liveData = owner.liveDataHolder?.data
                if (liveData != null) { val activity = owner.mainActivity; val dispatcher = LambdaDispatcher(4, this); liveData.observe(activity, ObserverAdapter(dispatcher, 0)) }
            }
        }
    }
}
