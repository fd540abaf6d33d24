// Minified names the recovered sources use, aliased to the Kotlin standard library (kotlin.text).
package S6

object n_2 {
    @JvmStatic
    fun n0(text: CharSequence): Boolean = text.isBlank()
}
