package app.webview

/** A task the controller runs once at start-up, in its constructor. */
interface StartupTask
