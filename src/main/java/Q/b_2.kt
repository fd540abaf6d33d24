// Minified names the recovered sources use, aliased to Compose runtime.
package Q

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object b_2 {
    @JvmStatic
    fun <T> r(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun y(flags: Int): Int = ChangedFlags.update(flags)
}
