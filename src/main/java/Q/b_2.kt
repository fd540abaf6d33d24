// Compose runtime, under the names its callers use.
package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object b_2 {
    /**
     * Goes through ChangedFlags because the runtime's updateChangedFlags is internal.
     */
    @JvmStatic
    fun y(flags: Int): Int = ChangedFlags.update(flags)

    /** Updater.set: applies [value] to the node through [block] when it is new. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <T, V> v(block: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, block)
}
