// Minified names the recovered sources use, aliased to compose-ui's Alignment constants.
package d0

import androidx.compose.ui.Alignment

@Suppress("ClassName")
object b_2 {
    /** Alignment.BottomCenter. */
    @JvmField
    val s: Alignment = Alignment.BottomCenter
}
