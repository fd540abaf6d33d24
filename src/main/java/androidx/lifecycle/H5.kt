// Minified names the recovered sources use, aliased to androidx.lifecycle.
package androidx.lifecycle

typealias I_2 = MediatorLiveData<Long>

fun MediatorLiveData<Long>.l(value: Long) {
    this.value = value
}
