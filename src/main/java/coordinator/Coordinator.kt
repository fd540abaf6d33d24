// Invented names the recovered sources use, aliased to androidx.coordinatorlayout.
package coordinator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import java.lang.reflect.Field

typealias ChildLayoutParams = CoordinatorLayout.LayoutParams

private fun field(name: String): Field = CoordinatorLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

var CoordinatorLayout.mLastInsets: WindowInsetsCompat?
    get() = lastWindowInsets
    set(value) = field("mLastInsets").set(this, value)

var CoordinatorLayout.mDrawStatusBarBackground: Boolean
    get() = field("mDrawStatusBarBackground").getBoolean(this)
    set(value) = field("mDrawStatusBarBackground").setBoolean(this, value)
