// Minified names the recovered sources use, aliased to compose-ui's FontWeight constants.
package P0

import androidx.compose.ui.text.font.FontWeight

object j {
    /** FontWeight.Medium. */
    @JvmField
    val n: FontWeight = FontWeight.Medium

    /** FontWeight.Bold. */
    @JvmField
    val p: FontWeight = FontWeight.Bold
}
