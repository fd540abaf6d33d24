package analytics

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

/** An analytics listener event that carries only its kind and no data for the listener. */
class AnalyticsEvent(val kind: Int) : ListenerSet.Event<AnalyticsListener> {
    /**
     * Listeners receive no callback; the event's only data is kind.
     */
    override fun invoke(listener: AnalyticsListener) {}
}
