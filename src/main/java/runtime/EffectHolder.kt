package runtime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** Compose runtime calls in their compiled (explicit composer) form, for compiled-form Kotlin callers. */
@Suppress("UNCHECKED_CAST")
object EffectHolder {
    /**
     * LaunchedEffect is composable, so it is wrapped in a lambda that can be invoked with an
     * explicit composer.
     */
    private val launchedEffectContent: @Composable (Any?, suspend CoroutineScope.() -> Unit) -> Unit = { key, block -> LaunchedEffect(key, block) }

    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launchedEffect(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
        (launchedEffectContent as ComposableLambda).invoke(key, block, composer, 0)
    }

    /** Updater.set: sets a value on the node being emitted. */
    @JvmStatic
    fun <V> setNodeValue(setter: Function2<Any?, V, Unit>, composer: Composer, value: V) {
        // Updater.set writes only when the value differs from the remembered one, then runs the
        // setter on the node.
        Updater<Any?>(composer).set(value, setter)
    }
}
