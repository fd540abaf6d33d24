package shared

import android.content.Context
import android.content.res.Resources
import androidx.core.graphics.TypefaceCompatUtil
import java.io.File
import java.io.InputStream
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's descriptor of a type parameter. */
typealias DescriptorAnnotation = SerialDescriptor

/**
 * kotlinx.serialization's SerialKind, which also holds the file helpers of core's
 * TypefaceCompatUtil.
 */
abstract class DescriptorKind {
    /**
     * These helpers only forward to TypefaceCompatUtil and share nothing with the descriptor kind
     * itself.
     */
    companion object {
        /**
         * JvmStatic lets Java callers reach each helper as a static method of DescriptorKind.
         */
        @JvmStatic
        fun getTempFile(context: Context): File? = TypefaceCompatUtil.getTempFile(context)

        /**
         * Returns whether the copy succeeded.
         */
        @JvmStatic
        fun copyToFile(file: File, stream: InputStream): Boolean = TypefaceCompatUtil.copyToFile(file, stream)

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean = TypefaceCompatUtil.copyToFile(file, resources, id)
    }
}

/** kotlinx.serialization's StructureKind.CLASS. */
class ClassStructureKind : DescriptorKind() {
    companion object {
        /**
         * One shared instance, exposed to Java as a plain static field.
         */
        @JvmField
        val INSTANCE = ClassStructureKind()
    }
}

/** kotlinx.serialization's builder of a descriptor's elements (its constructor is internal). */
class DescriptorBuilder(val serialName: String) {
    /**
     * An ArrayList keeps names in the order they are added and allows duplicates.
     */
    val elementNames: MutableList<String> = ArrayList()
}

/** kotlinx.serialization's internal descriptor made by buildSerialDescriptor. */
class SerialDescriptorImpl(
    val serialName: String,
    val kind: DescriptorKind,
    val elementsCount: Int,
    val typeParameters: List<DescriptorAnnotation>,
    val builder: DescriptorBuilder
)
