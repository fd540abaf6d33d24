package brush

import graphics.Brush
import graphics.Color
import graphics.StyleBrush
import graphics.UNSPECIFIED

/**
 * Pairs a style brush with an alpha; the color is always unspecified, so callers draw with the
 * brush.
 */
internal data class BrushStyle(val value: StyleBrush, override val alpha: Float) : BrushStyleSource {
    override val color: Color
        get() = Color.UNSPECIFIED

    override val brush: Brush
        get() = value
}
