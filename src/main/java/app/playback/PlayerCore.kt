package app.playback

import androidx.media3.common.MediaMetadata

/** The player as its metadata listeners see it. */
interface PlayerCore {
    /**
     * Read-only here; listeners reach the current metadata through [session].
     */
    val session: PlayerSession
}

/** The player's current media session state. */
interface PlayerSession {
    val metadata: MediaMetadata
}
