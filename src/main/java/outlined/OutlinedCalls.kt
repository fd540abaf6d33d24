package outlined

import androidx.compose.runtime.Composer

/** Code shared by several callers. */
object OutlinedCalls {
    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value

    /** Stores a node's composite key hash and applies it to the node. */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Int, Unit>) {
        composer.updateRememberedValue(hash)
        // The setter runs on the node when the changes are applied.
        composer.apply(value, setter)
    }
}
