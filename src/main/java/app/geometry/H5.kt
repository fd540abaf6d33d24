// Minified names the recovered sources use, aliased to Compose ui-geometry.
package app.geometry

typealias Offset = androidx.compose.ui.geometry.Offset

typealias Size = androidx.compose.ui.geometry.Size

fun Offset(x: Float, y: Float): Offset = androidx.compose.ui.geometry.Offset(x, y)
