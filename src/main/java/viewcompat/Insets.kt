package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

/** The name the recovered sources use for androidx.core's WindowInsetsCompat. */
typealias ViewInsets = WindowInsetsCompat

/** An insets listener under the name the recovered sources implement. */
interface InsetsListener : OnApplyWindowInsetsListener {
    fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = applyWindowInsets(v, insets)
}

/** The views' tag map. */
object ViewSupport {
    val tagMap = WeakHashMap<View, Any>()
}

/** The insets themselves, under the name the recovered sources read. */
val WindowInsetsCompat.impl: WindowInsetsCompat get() = this

/** The top system window inset. */
@Suppress("DEPRECATION")
fun WindowInsetsCompat.topInset(): Int = systemWindowInsetTop
