// media3's byte parsing, and its projection sub-mesh, under the names its callers use.
package Y1

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import java.util.zip.Inflater

typealias r_2 = ParsableByteArray

/**
 * Returns 0 to 255 and advances the position by one byte.
 */
fun ParsableByteArray.u(): Int = readUnsignedByte()
fun ParsableByteArray.G(count: Int) = skipBytes(count)
/**
 * Reads four bytes, big-endian and signed, and advances the position by four.
 */
fun ParsableByteArray.g(): Int = readInt()
fun ParsableByteArray.F(position: Int) = setPosition(position)
val ParsableByteArray.a: ByteArray
    get() = data
val ParsableByteArray.b: Int
    get() = position
/**
 * The end of readable data, which can be less than a.size.
 */
val ParsableByteArray.c: Int
    get() = limit()

@Suppress("ClassName")
object y_2 {
    // False when inflation fails. Otherwise output holds the inflated bytes, possibly in a larger
    // array.
    @JvmStatic
    fun w(input: ParsableByteArray, output: ParsableByteArray, inflater: Inflater): Boolean = Util.inflate(input, output, inflater)
}

/** One part of a spherical video projection mesh (media3's package-private Projection.SubMesh). */
class SubMesh(val textureId: Int, val mode: Int, val vertices: FloatArray, val textureCoords: FloatArray)

typealias w_2 = SubMesh
