// Invented name the recovered sources use, aliased to the install-referrer client's log helper.
package app.web.nav

import com.android.installreferrer.commons.InstallReferrerCommons

object Logger {
    @JvmStatic
    fun debug(message: String) = InstallReferrerCommons.logVerbose("InstallReferrerClient", message)

    @JvmStatic
    fun warning(message: String) = InstallReferrerCommons.logWarn("InstallReferrerClient", message)
}
