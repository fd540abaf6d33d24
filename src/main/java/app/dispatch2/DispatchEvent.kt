package app.dispatch2

/** An event a kind-0 [DispatchTask] hands to an [events.EventSink]. */
interface DispatchEvent
