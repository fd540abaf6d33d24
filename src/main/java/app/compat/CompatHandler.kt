package app.compat

/** The controller's handler for older Android versions. */
class CompatHandler
