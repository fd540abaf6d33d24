// Minified names the recovered sources use, aliased to androidx.lifecycle.
package androidx.lifecycle

typealias K_2 = Observer<Any?>

/** LiveData.observe. */
fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
