package app.view

import app.compat.DispatchAdapter

/** Hands the default display to a [DispatchAdapter]. */
interface DisplayBinder {
    /**
     * Called with the adapter that should use the default display.
     */
    fun applyDefaultDisplay(dispatcher: DispatchAdapter)
}
