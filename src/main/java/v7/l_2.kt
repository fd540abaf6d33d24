// Minified names the recovered sources use, aliased to kotlinx.serialization.builtins.
package v7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object l_2 {
    @JvmStatic
    fun <T : Any> F(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
