package app.events

import app.messages.Message

/** Receives the messages a [app.compat.DispatchAdapter] consumes. */
interface EventSink {
    /**
     * Called with each message the adapter consumes.
     */
    fun deliver(message: Message)
}
