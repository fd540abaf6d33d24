// kotlinx.serialization.builtins, under the names its callers use.
package v7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object l_2 {
    /**
     * The returned serializer also reads and writes null.
     */
    @JvmStatic
    fun <T : Any> F(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
