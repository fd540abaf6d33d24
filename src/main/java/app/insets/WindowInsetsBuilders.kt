package app.insets

import android.view.WindowInsets

/** Builders of platform window insets. */
object WindowInsetsBuilders {
    fun create(): WindowInsets.Builder = WindowInsets.Builder()
}
