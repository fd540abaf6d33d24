package mediautil

/** Holds a value that can be read at any time. */
interface ValueHolder {
    /**
     * This may return null and can be called at any time.
     */
    fun currentValue(): Any?
}
