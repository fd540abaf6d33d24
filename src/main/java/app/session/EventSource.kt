package app.session

import androidx.lifecycle.MutableLiveData

/** Events of the download session the controller observes. */
class EventSource {
    @JvmField
    val events: MutableLiveData<Any?>? = MutableLiveData()
}
