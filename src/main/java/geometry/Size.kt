package geometry

internal data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        /**
         * Both sides use DefaultDimension rather than a numeric zero.
         */
        val ZERO: Size = Size(width = DefaultDimension, height = DefaultDimension)
    }
}
