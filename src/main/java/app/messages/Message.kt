package app.messages

/** A message handed to an [app.events.EventSink]. */
interface Message
