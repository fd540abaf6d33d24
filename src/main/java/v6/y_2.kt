// kotlin.Unit, under the names its callers use.
package v6

object y_2 {
    /**
     * JvmField exposes Unit to Java as a static field.
     */
    @JvmField
    val a: Unit = Unit
}
