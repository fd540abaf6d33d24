@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package foundation

import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.core.graphics.Insets
import java.util.WeakHashMap

/** foundation-layout's window insets holder of the current view, as read in compiled form. */
class InsetsAccess(val systemBars: BarInsets) {
    companion object {
        /**
         * WindowInsets.systemBars is composable, so it is read through this lambda with the
         * composer passed explicitly.
         */
        private val systemBarsContent: @Composable () -> WindowInsets = { WindowInsets.systemBars }

        /** The system bars' insets, in pixels, of the composition's window. */
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun current(composer: Composer): InsetsAccess {
            // In compiled form the lambda takes the composer and a changed mask, and 0 means
            // nothing is known.
            val insets = (systemBarsContent as (Composer, Int) -> WindowInsets)(composer, 0)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            // Left and right depend on layout direction, and top and bottom do not.
            val access = InsetsAccess(BarInsets(Insets.of(
                insets.getLeft(density, layoutDirection), insets.getTop(density),
                insets.getRight(density, layoutDirection), insets.getBottom(density)
            )))
            // Entries are keyed weakly by view, so a dropped view's entry can go, and a later call
            // replaces the entry.
            InsetsHolder.viewMap[composer.consume(LocalView)] = access
            return access
        }
    }
}

/** One kind of window insets. */
class BarInsets(private val value: Insets) {
    fun insets(): Insets = value
}

/** foundation-layout's map of the insets holders by view. */
object InsetsHolder {
    @JvmField
    val viewMap = WeakHashMap<View, InsetsAccess>()
}
