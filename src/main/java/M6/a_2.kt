// Minified names the recovered sources use, aliased to Kotlin's string search.
package M6

@Suppress("ClassName")
object a_2 {
    /** The first index in [text] of any of [strings], or -1. */
    @JvmStatic
    fun D(text: String?, strings: Collection<String>): Int = text!!.indexOfAny(strings)
}
