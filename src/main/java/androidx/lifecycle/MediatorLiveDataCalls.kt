// A MediatorLiveData<Long> and its setValue, under the names their callers use.
package androidx.lifecycle

typealias I_2 = MediatorLiveData<Long>

/**
 * This uses setValue, so it must run on the main thread.
 */
fun MediatorLiveData<Long>.l(value: Long) {
    this.value = value
}
