package app.webview

/** Tells the refresh layout whether its content can still scroll up. */
fun interface CanScrollUpCallback {
    /**
     * True keeps a pull from starting a refresh. False lets it start.
     */
    fun canScrollUp(): Boolean
}
