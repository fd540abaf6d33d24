package app.analytics

import androidx.media3.common.VideoSize

/** Collects playback metrics: the video size and running frame counts. */
class MetricsCollector {
    /**
     * Null until a size is reported; both frame counts start at 0.
     */
    var videoSize: VideoSize? = null
    var droppedFrames = 0
    var playedFrames = 0
}
