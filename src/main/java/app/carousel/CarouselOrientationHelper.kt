package app.carousel

/** The carousel's orientation helper (material's package-private CarouselOrientationHelper): where the parent's edges lie. */
abstract class CarouselOrientationHelper(orientation: Int, kind: Int) {
    /**
     * Values are pixel positions inside the manager, measured from its left and top edges.
     */
    abstract fun getParentBottom(): Int
    abstract fun getParentLeft(): Int
    abstract fun getParentRight(): Int
    abstract fun getParentStart(): Int
    abstract fun getParentTop(): Int
}
