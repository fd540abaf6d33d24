// Minified names the recovered sources use, aliased to Compose runtime.
package Q

import androidx.compose.runtime.Composer

object k {
    /** Composer.Empty, the marker of an unfilled slot. */
    @JvmField
    val a: Any = Composer.Empty
}
