package app.graphics

import java.util.function.DoubleUnaryOperator

/** A Compose transfer function as the platform's operator: mode 0 wraps the OETF, 1 the EOTF. */
class ColorSpaceStops(val function: (Double) -> Double, val mode: Int) : DoubleUnaryOperator {
    /**
     * Passes the operand straight to [function], without clamping it.
     */
    override fun applyAsDouble(operand: Double): Double = function(operand)
}
