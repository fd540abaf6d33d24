// Minified names the recovered sources use, aliased to Kotlin's function types.
package K6

typealias a_2 = () -> Any?
typealias c_2 = (Any?) -> Any?
