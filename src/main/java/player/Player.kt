package player

import android.view.Surface
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/** The player state an update carries: its timeline, playing period and positions. */
class PlaybackInfo(
    val timeline: Timeline, val periodId: MediaPeriodId, val requestedPosition: Long, val position: Long
)

/** One playback-info update from the playback thread. */
class StateUpdate(
    val state: PlaybackInfo,
    val operationCount: Int,
    val hasDiscontinuity: Boolean,
    val discontinuityReason: Int,
    val hasChangeReason: Boolean,
    val changeReason: Int,
)

/** A playlist's timeline, made of one child timeline per item. */
abstract class ListTimeline(val timelines: Array<Timeline>) : Timeline()

/** A playlist item's holder with its current timeline. */
class HolderSnapshot(var timeline: Timeline)

/** The player's listener for renderer and surface events. */
interface PlayerListener : AudioRendererEventListener {
    val player: PlayerImpl
}

/** Reports a new video size to a player listener. */
class SizeChangedEvent(val size: VideoSize) : ListenerSet.Event<Player.Listener> {
    /**
     * ListenerSet calls this once for each registered listener.
     */
    override fun invoke(listener: Player.Listener) = listener.onVideoSizeChanged(size)
}

/** Tracks the media period that is playing. */
interface PeriodTracker {
    /**
     * Null while no period is tracked.
     */
    val currentPeriod: MediaPeriodId?
}

/** The player's analytics: builds event times and sends events to analytics listeners. */
interface AnalyticsCollector {
    val periodTracker: PeriodTracker
    fun eventTime(periodId: MediaPeriodId?): AnalyticsListener.EventTime
    /**
     * The event flag names the event kind for the analytics listeners.
     */
    fun sendEvent(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: ListenerSet.Event<AnalyticsListener>)
}

/** The player: its state as applied from playback-info updates, its listeners and analytics. */
abstract class PlayerImpl(
    val analytics: AnalyticsCollector, val listeners: ListenerSet<Player.Listener>, val holders: List<Any>
) {
    /**
     * Starts at zero and counts the operations that updates report.
     */
    var pendingOperations = 0
    var hasDiscontinuity = false
    var discontinuityReason = 0
    var changeReason = 0
    /**
     * Reading it before the first assignment throws.
     */
    lateinit var playbackState: PlaybackInfo
    /**
     * Starts at -1, which means no index is held.
     */
    var maskingIndex = -1
    /**
     * A position in milliseconds that starts at zero.
     */
    var maskingPositionMs = 0L
    /**
     * One period object is reused for lookups instead of allocating one per query.
     */
    val scratchPeriod = Timeline.Period()

    /**
     * discontinuityPositionMs is in milliseconds, and the reasons are applied together with the
     * new info.
     */
    abstract fun applyState(
        info: PlaybackInfo,
        timelineChangeReason: Int,
        changeReason: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityPositionMs: Long,
    )

    abstract fun setVideoSurface(surface: Surface?)
}
