// Invented names the recovered sources use, aliased to Kotlin's text functions.
package app.text

object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
