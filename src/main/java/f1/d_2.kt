// Compose runtime's node updater, under the names its callers use.
package f1

import androidx.compose.runtime.Composer

@Suppress("ClassName")
object d_2 {
    /** Stores the composite key hash and applies it to the node through [block]. */
    @JvmStatic
    fun <T> o(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        // The block runs on the node later, when the composer applies its changes.
        composer.apply(value, block)
    }
}
