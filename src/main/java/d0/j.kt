// Minified names the recovered sources use, aliased to compose-ui's Modifier.
package d0

import androidx.compose.ui.Modifier

object j {
    /** The empty Modifier. */
    @JvmField
    val l: Modifier = Modifier
}
