package app.util

/** Takes one value. */
interface ValueConsumer {
    /**
     * Takes one untyped value; nothing is returned.
     */
    fun accept(it: Any?)
}
