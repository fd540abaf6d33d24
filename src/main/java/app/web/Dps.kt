package app.web

import androidx.compose.ui.unit.Dp

/** Boxes dp values for the Java classes, which can't call Dp's constructor. */
object Dps {
    @JvmStatic
    fun of(value: Float): Any = Dp(value)
}
