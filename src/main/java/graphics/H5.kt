// Minified names the recovered sources use, aliased to Compose ui-graphics.
package graphics

typealias Brush = androidx.compose.ui.graphics.Brush

typealias Color = androidx.compose.ui.graphics.Color

typealias StyleBrush = androidx.compose.ui.graphics.ShaderBrush

val androidx.compose.ui.graphics.Color.Companion.UNSPECIFIED: androidx.compose.ui.graphics.Color
    get() = androidx.compose.ui.graphics.Color.Unspecified
