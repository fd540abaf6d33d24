// Minified names the recovered sources use, aliased to compose-ui's painters.
package p0

typealias b_2 = androidx.compose.ui.graphics.painter.ColorPainter
typealias c_2 = androidx.compose.ui.graphics.painter.Painter
