// Minified names the recovered sources use, aliased to compose-ui's graphics Color and shapes.
package k0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@Suppress("ClassName")
object G_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape

    /** The Color of an ARGB int. */
    @JvmStatic
    fun b(argb: Int): Color = Color(argb)
}
