package support

import androidx.media3.common.util.ListenerSet
import app.compat.AudioListener
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener

/** An audio renderer's own audio sink listener, holding the renderer that owns it. */
interface CallbackHolder : AudioListener {
    /**
     * Typed as Any, so nothing here requires a renderer type.
     */
    val owner: Any
}

/** An analytics listener event of [kind]; 15 reports that video decoding was disabled. */
class EventCallback(
    val eventTime: AnalyticsListener.EventTime, val counters: DecoderCounters, val kind: Int
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        // Any kind other than 15 does nothing, and no listener method is called for it.
        if (kind == 15) listener.onVideoDisabled(eventTime, counters)
    }
}

/** The object a [app.view.HostAdapter] built with an unknown kind holds. */
class FallbackHost(val kind: Int)
