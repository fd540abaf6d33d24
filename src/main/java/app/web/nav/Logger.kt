// The install-referrer client's log helper, under the name its callers use.
package app.web.nav

import com.android.installreferrer.commons.InstallReferrerCommons

/**
 * Both levels log under the tag "InstallReferrerClient", next to that client's own messages.
 */
object Logger {
    @JvmStatic
    fun debug(message: String) = InstallReferrerCommons.logVerbose("InstallReferrerClient", message)

    @JvmStatic
    fun warning(message: String) = InstallReferrerCommons.logWarn("InstallReferrerClient", message)
}
