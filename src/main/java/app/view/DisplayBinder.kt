package app.view

import android.view.Display
import app.compat.DispatchAdapter

/** Hands the default display to a [DispatchAdapter]. */
interface DisplayBinder {
    fun applyDefaultDisplay(dispatcher: DispatchAdapter)
}

/** The display's refresh rate, under the name the recovered sources call. */
fun DispatchAdapter.updateRefreshRate(display: Display?) = onDisplayChanged(display)
