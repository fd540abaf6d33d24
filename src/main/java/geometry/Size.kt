package geometry

import coil.size.Dimension

internal data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        /**
         * Both sides use Dimension.Undefined rather than a numeric zero.
         */
        val ZERO: Size = Size(width = Dimension.Undefined, height = Dimension.Undefined)
    }
}
