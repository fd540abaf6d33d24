// Minified names the recovered sources use, aliased to kotlin.Unit.
package v6

object y_2 {
    @JvmField
    val a: Unit = Unit
}
