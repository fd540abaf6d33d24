package listeners

/** Told of a value. */
fun interface ValueListener {
    /**
     * The value may be null, and its type is not checked here.
     */
    fun onValue(value: Any?)
}
