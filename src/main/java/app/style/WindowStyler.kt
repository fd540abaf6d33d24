package app.style

/** Styles the activity's window for the controller. */
class WindowStyler
