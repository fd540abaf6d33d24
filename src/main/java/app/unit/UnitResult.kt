// Invented names the recovered sources use, aliased to kotlin.Unit.
package app.unit

class UnitResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
