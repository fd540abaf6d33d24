// Kotlin's function types, under the names its callers use.
package K6

/** A two-argument function, as the Java classes of the tree implement it. */
interface e_2 : (Any?, Any?) -> Any?
