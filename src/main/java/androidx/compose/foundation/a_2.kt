// Minified names the recovered sources use, aliased to foundation's background and clickable modifiers.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

@Suppress("ClassName")
object a_2 {
    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** clickable; the bits of [defaults] (4 enabled, 8 onClickLabel, 16 role) leave those arguments at theirs. */
    @JvmStatic
    fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Any?, defaults: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        enabled = defaults and 4 != 0 || enabled,
        onClickLabel = onClickLabel,
        role = null as Role?,
        onClick = { onClick() }
    )
}
