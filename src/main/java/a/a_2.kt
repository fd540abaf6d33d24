// Minified names the recovered sources use, aliased to compose-ui's text units.
package a

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Suppress("ClassName")
object a_2 {
    /** [value] sp. */
    @JvmStatic
    fun K(value: Int): TextUnit = value.sp
}
