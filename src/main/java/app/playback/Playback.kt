package app.playback

import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.DecoderCounters

/** The name the recovered sources use for media3's decoder counters. */
typealias DecoderStats = DecoderCounters

/** Dropped buffers, under the name the recovered sources read. */
val DecoderCounters.droppedBuffers: Int get() = droppedBufferCount

/** Rendered output buffers, under the name the recovered sources read. */
val DecoderCounters.renderedBuffers: Int get() = renderedOutputBufferCount

/** The player as its metadata listeners see it. */
interface PlayerCore {
    val session: PlayerSession
}

/** The player's current media session state. */
interface PlayerSession {
    val metadata: MediaMetadata
}
