// Minified names the recovered sources use, aliased to the Android framework.
package input

typealias InputEvent = android.view.InputEvent
