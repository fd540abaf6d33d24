// Minified names the recovered sources use, aliased to Compose runtime.
package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf

object b_2 {
    @JvmStatic
    fun <T> r(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun y(flags: Int): Int = ChangedFlags.update(flags)

    /** Updater.set: applies [value] to the node through [block] when it is new. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <T, V> v(block: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, block)
}
