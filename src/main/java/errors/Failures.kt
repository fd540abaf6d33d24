package errors

/** Throws the failures its callers raise. */
object Failures {
    /**
     * The return type is Nothing, so a call fits wherever any type is expected.
     */
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
