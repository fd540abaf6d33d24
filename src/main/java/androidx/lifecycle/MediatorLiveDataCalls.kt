// Minified names the recovered sources use for a MediatorLiveData<Long> and its setValue.
package androidx.lifecycle

typealias I_2 = MediatorLiveData<Long>

fun MediatorLiveData<Long>.l(value: Long) {
    this.value = value
}
