/*
 * Puts four actions into the activity's options menu, in the map's insertion order. Each item's id
 * and order equal its position in the map, so creating the menu and handling a tap both depend on
 * that order. The provider registers itself when constructed.
 */
package app.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import app.webview.WebViewController
import com.web2native.MainActivity

/** Puts the WebView's home, back, forward and refresh actions in the activity's options menu. */
class MenuBinder(
    val controller: WebViewController,
    val activity: MainActivity,
    homeAction: () -> Unit,
    backAction: () -> Unit,
    forwardAction: () -> Unit,
    refreshAction: () -> Unit
) : MenuProvider {

    private val actions = linkedMapOf(
        "Home" to homeAction,
        "Back" to backAction,
        "Forward" to forwardAction,
        "Refresh" to refreshAction,
    )

    init {
        activity.addMenuProvider(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        actions.keys.forEachIndexed { index, title -> menu.add(Menu.NONE, index, index, title) }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // An id with no matching position finds no action and returns false, leaving the item to
        // other handlers.
        val action = actions.values.elementAtOrNull(menuItem.itemId) ?: return false
        action()
        return true
    }
}
