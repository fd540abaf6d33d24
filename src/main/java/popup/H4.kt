package popup

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.MenuItemHoverListener

/** A menu item hover listener under the names the recovered sources implement. */
interface ItemHoverListener : MenuItemHoverListener {
    fun scheduleNext(request: MenuBuilder, item: MenuItem)
    fun cancelScheduled(request: MenuBuilder, item: MenuItem)

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) = scheduleNext(menu, item)
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) = cancelScheduled(menu, item)
}

/** Told when a popup resets. */
interface PopupListener {
    fun onReset()
}
