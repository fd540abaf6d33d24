/*
 * Sets a window's cutout mode to short edges, so content may extend into the cutout area on the
 * display's short edges.
 */
package app.display

import android.view.WindowManager

/** Display-cutout settings for a window. */
object CutoutCompat {
    @JvmStatic
    fun applyShortEdges(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
