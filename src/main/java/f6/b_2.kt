// A library factory under the name its caller uses (CoreServiceProviderByIndex kind 7,
// which no caller selects); it yields kotlin.Unit, the value the neighbouring kind 9 describes.
package f6

object b_2 {
    /**
     * This always returns Unit, which carries no data.
     */
    @JvmStatic
    fun a(): Any = Unit
}
