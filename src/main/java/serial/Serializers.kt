// Minified names the recovered sources use, aliased to kotlinx.serialization.
package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object Serializers {
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
