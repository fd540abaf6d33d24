// Minified names the recovered sources use, aliased to compose-ui geometry.
package j0

typealias c_2 = androidx.compose.ui.geometry.Rect
