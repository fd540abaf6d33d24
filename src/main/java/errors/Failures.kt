package errors

/** Throws the failures the recovered sources raise. */
object Failures {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
