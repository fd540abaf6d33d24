// Minified names the recovered sources use, aliased to the Kotlin standard library.
package collections

typealias BaseCollection = kotlin.collections.AbstractCollection<*>

typealias BaseMap = kotlin.collections.AbstractMap<*, *>
