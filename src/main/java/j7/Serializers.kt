// Minified names the recovered sources use, aliased to kotlinx.serialization (ArrayListSerializer, LinkedHashMapSerializer, StringSerializer).
package j7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class c_2<E>(element: KSerializer<E>) : KSerializer<List<E>> by ListSerializer(element)

class E_2<K, V>(key: KSerializer<K>, value: KSerializer<V>) : KSerializer<Map<K, V>> by MapSerializer(key, value)

object b0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
