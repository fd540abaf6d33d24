// Invented names the recovered sources use, aliased to compose-ui's Constraints (a value class over a Long).
package units

import androidx.compose.ui.unit.Constraints

object ConstraintsUtil {
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}
