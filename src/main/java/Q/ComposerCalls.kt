/*
 * Wraps Composer calls as short extension functions, so compiled composable code can open and
 * close restart, replace and node groups, read and store remembered values, and test inputs for
 * change. A restart group opened with U is closed with r, and a non-null scope from r takes the
 * block to rerun through d.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
// Compose runtime's Composer members, as NavUtils calls them.
package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** A restart scope whose block is set as a field. */
class RestartScope(private val scope: ScopeUpdateScope) {
    var d: ((Composer, Int) -> Unit)? = null
        set(block) {
            field = block
            // Only a non-null block is passed on to the scope; setting null just clears the field.
            if (block != null) scope.updateScope(block)
        }
}

fun Composer.U(key: Int): Composer = startRestartGroup(key)
fun Composer.r(): RestartScope? = endRestartGroup()?.let(::RestartScope)
/**
 * flags is ignored: the body runs when parameters changed or the composer is not skipping, so (x,
 * false) while skipping gives false.
 */
fun Composer.K(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
fun Composer.N() = skipToGroupEnd()
fun Composer.H(): Any? = rememberedValue()
fun Composer.d0(value: Any?) = updateRememberedValue(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.S(key: Int) = startReplaceGroup(key)

/** Ends a node (true) or a replace group (false). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.W() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.g0() = useNode()
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

val Composer.P: Int
    get() = compoundKeyHash
val Composer.O: Boolean
    get() = inserting
