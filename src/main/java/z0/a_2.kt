// Minified names the recovered sources use, for compose-ui's argument check.
package z0

@Suppress("ClassName")
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
