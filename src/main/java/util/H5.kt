// Minified names the recovered sources use, aliased to kotlinx.serialization.
package util

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

typealias ElementDescriptor = SerialDescriptor

fun SerialDescriptor.elementName(index: Int): String = getElementName(index)

fun SerialDescriptor.elementAt(index: Int): SerialDescriptor = getElementDescriptor(index)

fun SerialDescriptor.serialName(): String = serialName

fun <T> Json.decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)
