// Minified names the recovered sources use, aliased to Compose runtime.
package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import app.web.nav.invokeComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.mutableStateOf

object b_2 {
    @JvmStatic
    fun <T> r(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun y(flags: Int): Int = ChangedFlags.update(flags)

    /** The flow's value as state, collected while in the composition. */
    @JvmStatic
    fun <T> k(flow: StateFlow<T>, composer: Composer): State<T> = composer.invokeComposable { flow.collectAsState() }

    /** LaunchedEffect(key) running [block]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(block: Function2<*, *, *>, composer: Composer, key: Any?) =
        composer.invokeComposable { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** Updater.set: applies [value] to the node through [block] when it is new. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <T, V> v(block: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, block)
}
