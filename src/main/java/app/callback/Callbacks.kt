// Invented names the recovered sources use, aliased to the Kotlin function types.
package app.callback

typealias ActionCallback = (Any?) -> Any?

typealias ClickCallback = () -> Any?
