// Minified names the recovered sources use, aliased to Compose foundation.
package layout

typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
