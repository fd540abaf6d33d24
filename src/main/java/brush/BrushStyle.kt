/*
 * Wraps a shader brush and its alpha as a style source whose color is always unspecified, since
 * the brush does the painting.
 */
package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

internal data class BrushStyle(val value: ShaderBrush, override val alpha: Float) : BrushStyleSource {
    override val color: Color
        get() = Color.Unspecified

    override val brush: Brush
        get() = value
}
