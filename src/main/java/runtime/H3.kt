// Invented names the recovered sources use, aliased to the Compose runtime.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState

typealias UiComposer = Composer

typealias ValueHolder<T> = MutableState<T>

/** Composer.Empty, the marker of a slot holding nothing yet. */
object ComposeSentinels {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Whether a restartable group runs: its parameters changed or the composer isn't skipping. */
fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** Ends a node (endNode) or a replace group (endReplaceGroup). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap
