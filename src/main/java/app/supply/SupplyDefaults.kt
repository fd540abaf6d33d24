package app.supply

/** The value [NullableSupplier]'s default variant hands out: a shared sentinel, distinct from null. */
object SupplyDefaults {
    @JvmField
    val DEFAULT: Any = Any()
}
