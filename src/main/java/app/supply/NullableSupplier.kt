/*
 * Supplies either null or `SupplyDefaults.DEFAULT` from a no-argument `invoke`: variant 0 gives
 * null and any other variant the default, with one shared instance for each.
 */
package app.supply

import kotlin.jvm.internal.Lambda

/**
 * 无参函数对象：variant 为 0 时返回 null，否则返回默认值
 */
class NullableSupplier(arity: Int, val variant: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? = when (variant) {
        0 -> null
        else -> SupplyDefaults.DEFAULT
    }

    companion object {
        @JvmField
        val NULL_SUPPLIER = NullableSupplier(0, 0)

        @JvmField
        val DEFAULT_SUPPLIER = NullableSupplier(0, 1)
    }
}
