package app.events

import androidx.lifecycle.MutableLiveData

/** The page's load events: the controller posts 99 and 100 when it resets its state. */
class PageEvents {
    /**
     * Observers only see values posted after they start observing, plus the latest one.
     */
    val eventHandler: MutableLiveData<Int> = MutableLiveData()
}

/** Posts [value] to the page's observers at once (LiveData's setValue). */
fun <T> MutableLiveData<T>.l(value: T) = setValue(value)
