// Minified names the recovered sources use, aliased to androidx.lifecycle.
package androidx.lifecycle

object b0_2 {
    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
