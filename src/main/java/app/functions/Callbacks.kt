// Invented names the recovered sources use, aliased to Kotlin's function types.
package app.functions

/** A two-argument function, as the Java classes of the tree implement it. */
interface BiCallback : (Any?, Any?) -> Any?

/** A one-argument function, as the Java classes of the tree implement it. */
interface ActionCallback : (Any?) -> Any?

/** A no-argument function, as the Java classes of the tree take it. */
interface ClickCallback : () -> Any?
