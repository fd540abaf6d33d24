/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, holding null if
 * it is absent.
 */
package reflection

import java.lang.reflect.Method

/** Kotlin's reflective handle on Throwable.addSuppressed. */
object SuppressedMethodHolder {
    @JvmField
    val addSuppressed: Method? = Throwable::class.java.methods.find {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
