package app.dialog

/** The dialog the controller shows over the page. */
class DialogHandler
