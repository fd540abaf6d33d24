package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A text foreground: a color, or a brush drawn with an alpha (Compose ui-text's internal TextForegroundStyle). */
internal interface BrushStyleSource {
    val color: Color
    /**
     * Null for a plain color. In that case color is what gets drawn.
     */
    val brush: Brush?
    val alpha: Float
}
