// kotlinx.serialization (ArrayListSerializer), under the names its callers use.
package j7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Everything is delegated to ListSerializer, so the encoding is that of a plain list.
 */
class c_2<E>(element: KSerializer<E>) : KSerializer<List<E>> by ListSerializer(element)
