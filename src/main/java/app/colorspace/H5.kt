// Minified names the recovered sources use, aliased to Compose ui-graphics' color spaces.
package app.colorspace

typealias ColorSpaceModel = androidx.compose.ui.graphics.colorspace.ColorSpace

typealias RgbModel = androidx.compose.ui.graphics.colorspace.Rgb
