// Minified names the recovered sources use, aliased to compose-ui's Alignment constants.
package d0

import androidx.compose.ui.Alignment

@Suppress("ClassName")
object b_2 {
    /** Alignment.BottomCenter. */
    @JvmField
    val s: Alignment = Alignment.BottomCenter

    /** Alignment.Center. */
    @JvmField
    val p: Alignment = Alignment.Center

    /** Alignment.CenterVertically. */
    @JvmField
    val u: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.CenterHorizontally. */
    @JvmField
    val x: Alignment.Horizontal = Alignment.CenterHorizontally
}
