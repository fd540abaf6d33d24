// media3's bit parsing, under the names its callers use.
package L2

import androidx.media3.common.util.ParsableBitArray

/**
 * limit counts valid bytes in data, not bits. Its argument order is the reverse of the
 * constructor's.
 */
fun f_2(limit: Int, data: ByteArray): ParsableBitArray = ParsableBitArray(data, limit)

fun ParsableBitArray.p(position: Int) = setPosition(position)
fun ParsableBitArray.i(bits: Int): Int = readBits(bits)
fun ParsableBitArray.g(): Int = position
