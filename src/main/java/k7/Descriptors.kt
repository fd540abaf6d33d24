// Minified names the recovered sources use, aliased to kotlinx.serialization.json (the JSON element serializers' descriptors).
package k7

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object C_2 {
    @JvmField
    val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

object v_2 {
    @JvmField
    val b: SerialDescriptor = JsonNull.serializer().descriptor
}

object s_2 {
    @JvmField
    val b: SerialDescriptor = JsonElement.serializer().descriptor.getElementDescriptor(2)
}

object z_2 {
    @JvmField
    val b: SerialDescriptor = JsonObject.serializer().descriptor
}

object g {
    @JvmField
    val b: SerialDescriptor = JsonArray.serializer().descriptor
}
