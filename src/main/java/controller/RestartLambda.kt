@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package controller

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.web.nav.NavUtils
import app.webview.WebViewController

/** Restart block of NavUtils' controller composables; mode is the merged lambda's case: 12 the bottom bar, 15 the main screen. */
class RestartLambda(val controller: WebViewController, val changed: Int, val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Any mode other than 12 recomposes the main screen.
        if (mode == 12) {
            // Bit 1 forces the restarted call to recompose instead of skipping. The force argument
            // is ignored.
            NavUtils.bottomNavBar(controller, composer, updateChangedFlags(changed or 1))
        } else {
            NavUtils.mainScreen(controller, composer, updateChangedFlags(changed or 1))
        }
    }
}
