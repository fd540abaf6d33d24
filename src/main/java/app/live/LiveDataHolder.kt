package app.live

import androidx.lifecycle.MutableLiveData

/** The page's load progress, 0 to 100, as the chrome client reports it. */
class LiveDataHolder {
    @JvmField
    val data: MutableLiveData<Int?>? = MutableLiveData()
}
