package menu

import android.os.Handler
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.view.HostAdapter

/** A menu shown by a [SubmenuPopup]. */
class ShownMenu(val menu: MenuBuilder)

/** A cascading menu popup: its handler and the menus it shows, outermost first. */
class SubmenuPopup(val handler: Handler) {
    val showingMenus = ArrayList<ShownMenu>()
    var shouldCloseImmediately = false
}

/** Closes the menu after the hovered one and opens the hovered item's submenu. */
class ShowSubmenuTask(val listener: HostAdapter, val next: ShownMenu?, val item: MenuItem, val menu: MenuBuilder) : Runnable {
    override fun run() {
        if (next != null) {
            val popup = listener.host as SubmenuPopup
            // The flag is raised only for the duration of the close and cleared right after.
            popup.shouldCloseImmediately = true
            next.menu.close(false)
            popup.shouldCloseImmediately = false
        }
        // Disabled items and items without a submenu open nothing.
        if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 0)
    }
}
