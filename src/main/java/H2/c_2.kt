// Minified names the recovered sources use, standing for material's package-private CarouselOrientationHelper.
package H2

/** The carousel's orientation helper: where the parent's bottom, left, right, start and top edges lie. */
abstract class c_2(orientation: Int, kind: Int) {
    abstract fun d(): Int
    abstract fun f(): Int
    abstract fun g(): Int
    abstract fun h(): Int
    abstract fun i(): Int
}
