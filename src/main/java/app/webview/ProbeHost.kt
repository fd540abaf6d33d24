package app.webview

/** Holds the delegate a posted probe checks is present. */
class ProbeHost(@JvmField val delegate: Any?)
