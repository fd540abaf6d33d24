package app.sync

import androidx.media3.common.util.ConditionVariable

/** Opened once an audio track has been released; signal() opens it. */
class ReleaseSignal : ConditionVariable() {
    /**
     * Returns true if this call opened it, false if it was already open.
     */
    fun signal(): Boolean = open()
}
