// Minified names the recovered sources use, aliased to androidx.core's ColorUtils.
package p1

import androidx.core.graphics.ColorUtils

object a_2 {
    @JvmStatic
    fun b(ratio: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, ratio)
}
