// Minified names the recovered sources use, aliased to the Kotlin stdlib.
package w6

object l_2 {
    @JvmStatic
    fun <T> Z(items: Iterable<T>): T = items.first()
}
