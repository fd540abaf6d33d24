// Minified names the recovered sources use, aliased to kotlinx.coroutines.
package h7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object k {
    /** runBlocking on a suspend lambda compiled as a class (a SuspendLambda of arity 2). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(block: Any): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)
}
