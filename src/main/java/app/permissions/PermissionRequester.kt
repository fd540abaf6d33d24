package app.permissions

import androidx.core.app.ActivityCompat
import app.webview.WebViewController

/** Asks the user for the app's runtime permissions. */
object PermissionRequester {
    @JvmStatic
    fun requestNotifications(controller: WebViewController) {
        // The answer comes back to the activity's permission result callback, under the
        // controller's request code.
        ActivityCompat.requestPermissions(controller.activity, arrayOf("android.permission.POST_NOTIFICATIONS"), controller.notificationPermissionRequestCode)
    }
}
