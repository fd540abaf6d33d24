package audio

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioSink
import player.PlayerListener

/** An audio renderer's hold on the relay of its events. */
class AudioRenderer(val eventRelay: EventRelay)

/** Relays renderer events to [listener] on [handler]'s thread. */
class EventRelay(val handler: Handler?, val listener: PlayerListener)

/** Delivers one renderer event of [kind] through [relay]; 3 reports a released audio track. */
class RelayTask(val relay: EventRelay, val config: AudioSink.AudioTrackConfig, val kind: Int) : Runnable {
    override fun run() {
        // Every kind but 3 does nothing. The listener is called on whichever thread runs this
        // task.
        if (kind == 3) relay.listener.onAudioTrackReleased(config)
    }
}
