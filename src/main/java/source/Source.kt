package source

import androidx.media3.common.C
import androidx.media3.extractor.ForwardingSeekMap
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.metadata.icy.IcyHeaders

/** A progressive media period: its seek map, duration and preparation state. */
abstract class ProgressivePeriod(val listener: Listener) {
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var seekIndex: SeekMap
    var streamHeaders: IcyHeaders? = null
    /**
     * Stays C.TIME_UNSET until a duration is known, and DurationOverrideIndex reports whatever
     * this holds.
     */
    var durationUs = C.TIME_UNSET
    var isLengthKnown = false
    var isLive = false
    var dataType = 1
    var isPrepared = false

    abstract fun maybeFinishPrepare()

    /** Told of the source's duration, seekability and liveness. */
    fun interface Listener {
        fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }
}

/** A seek map that reports its period's duration instead of its own. */
class DurationOverrideIndex(val period: ProgressivePeriod, seekMap: SeekMap) : ForwardingSeekMap(seekMap) {
    /**
     * This is read on every call, so a later change to the period's duration shows through this
     * seek map.
     */
    override fun getDurationUs(): Long = period.durationUs
}
