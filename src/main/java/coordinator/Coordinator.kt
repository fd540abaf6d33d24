// CoordinatorLayout's private fields mLastInsets and mDrawStatusBarBackground, as the insets listener sets them.
package coordinator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import java.lang.reflect.Field

/**
 * isAccessible is needed because the fields are private. A missing field throws
 * NoSuchFieldException on each use.
 */
private fun field(name: String): Field = CoordinatorLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

var CoordinatorLayout.mLastInsets: WindowInsetsCompat?
    get() = lastWindowInsets
    set(value) = field("mLastInsets").set(this, value)

var CoordinatorLayout.mDrawStatusBarBackground: Boolean
    get() = field("mDrawStatusBarBackground").getBoolean(this)
    set(value) = field("mDrawStatusBarBackground").setBoolean(this, value)
