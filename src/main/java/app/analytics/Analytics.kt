package app.analytics

import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.analytics.AnalyticsListener

/** The name the recovered sources use for media3's analytics event time. */
typealias EventInfo = AnalyticsListener.EventTime

/** Collects playback metrics: the video size and running frame counts. */
class MetricsCollector {
    var videoSize: VideoSize? = null
    var droppedFrames = 0
    var playedFrames = 0
}
