package text

/** String building in the form its callers use. */
object Strings {
    /**
     * Appends to the given builder, so whatever it already held comes first in the result.
     */
    fun concat(builder: StringBuilder, first: String, second: String): String = builder.append(first).append(second).toString()
}
