/*
 * Restart blocks that keep a NavUtils composable's arguments. When Compose invokes one with a
 * composer, it calls that composable again with the same arguments, passing a forced changed mask.
 * The force argument is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.web.nav.NavUtils
import app.webview.WebViewController
import com.web2native.MainActivity
import config.PopupConfig

/** Restart block of NavUtils.bottomNavItems. */
class NavItemsRestart(val controller: WebViewController, val index: Int, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // `changed or 1` sets the lowest changed bit, which forces the call to recompose.
        // `updateChangedFlags` then adjusts the mask before it is passed on.
        NavUtils.bottomNavItems(index, updateChangedFlags(changed or 1), composer, controller)
    }
}

/** Restart block of NavUtils.popupDialog; mode is the merged lambda's case. */
class PopupRestart(
    val controller: WebViewController,
    val popupConfig: PopupConfig?,
    val activity: MainActivity,
    val onClick: (Any?) -> Any?,
    val changed: Int,
    val mode: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        NavUtils.popupDialog(controller, popupConfig, activity, onClick, composer, updateChangedFlags(changed or 1))
    }
}
