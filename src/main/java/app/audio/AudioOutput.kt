package app.audio

import java.util.concurrent.ExecutorService
import app.player.PlayerHandle

/** The audio sink's shared release state: the executor that releases audio tracks and the count of pending releases. */
object AudioOutput {
    /**
     * LOCK is the monitor for the two fields below. releaseExecutor stays null until one is set.
     */
    @JvmField val LOCK = Any()
    @JvmField var pendingReleaseCount = 0
    @JvmField var releaseExecutor: ExecutorService? = null
}

/** The audio renderer's event dispatcher, holding the player's listener its events go to. */
class SinkCallbacks(@JvmField val player: PlayerHandle)
