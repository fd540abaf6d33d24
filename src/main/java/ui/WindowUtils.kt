// Invented name the recovered sources use, aliased to androidx.core's WindowCompat.
package ui

import android.view.Window
import androidx.core.view.WindowCompat

object WindowUtils {
    @JvmStatic
    fun setFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}
