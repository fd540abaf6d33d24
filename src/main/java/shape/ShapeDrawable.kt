package shape

/** Material's shape drawable as the elevation-shadow update reads it (its state and Z update are private there). */
abstract class ShapeDrawable(val drawableState: ShapeDrawableState) {
    abstract fun updateZ()
}

/** The drawable's state: its elevation overlay and the summed elevation of its view's ancestors. */
class ShapeDrawableState(val elevationOverlay: ElevationOverlay?) {
    /**
     * Zero until set, so a view with no elevated ancestors adds nothing here.
     */
    var parentAbsoluteElevation: Float = 0f
}

/** Whether the theme tints surfaces by elevation. */
class ElevationOverlay(val overlayEnabled: Boolean)
