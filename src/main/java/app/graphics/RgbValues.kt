// Compose Rgb values under the names the color space conversion reads, and WhitePoint's internal toXyz.
package app.graphics

import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint

/**
 * The primaries' xy chromaticities, in the same order as the color space defines them.
 */
val Rgb.primaries: FloatArray get() = getPrimaries()

val Rgb.transfer: TransferParameters? get() = transferParameters

/**
 * Both bounds are for component 0 only.
 */
val Rgb.min: Float get() = getMinValue(0)

val Rgb.max: Float get() = getMaxValue(0)

/** The white point's XYZ tristimulus values with Y = 1. */
fun WhitePoint.toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
