package events

import app.dispatch2.DispatchEvent

/** Receives the events a kind-0 [app.dispatch2.DispatchTask] delivers. */
interface EventSink {
    /**
     * Each event is handed over as is, and nothing goes back to the task.
     */
    fun deliver(event: DispatchEvent)
}
