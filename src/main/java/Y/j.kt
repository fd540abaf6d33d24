// Minified names the recovered sources use, aliased to Compose runtime's composable lambdas.
package Y

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object j {
    /** A tracked composable lambda of [block], kept in the composition under [key]. */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
