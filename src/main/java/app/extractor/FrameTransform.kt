package app.extractor

/** Maps one value to another. */
interface FrameTransform {
    /**
     * Takes and returns untyped values; callers cast to the types they expect.
     */
    fun apply(arg: Any?): Any?
}
