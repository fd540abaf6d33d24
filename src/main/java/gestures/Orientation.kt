// Invented names the recovered sources use, aliased to compose-foundation.
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
