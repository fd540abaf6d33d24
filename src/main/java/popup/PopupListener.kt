package popup

/** Told when a popup resets. */
interface PopupListener {
    /**
     * Called with no data when a popup resets.
     */
    fun onReset()
}
