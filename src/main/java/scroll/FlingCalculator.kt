package scroll

/** The fling distance and duration model: its friction and physical coefficient. */
class FlingCalculator(val kind: Int) {
    /**
     * Both coefficients stay zero until assigned.
     */
    var friction = 0f
    var physicalCoefficient = 0f
}
