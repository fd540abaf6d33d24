// Minified names the recovered sources use, aliased to Kotlin's function types.
package K6

/** A two-argument function, as the Java classes of the tree implement it. */
interface e_2 : (Any?, Any?) -> Any?
