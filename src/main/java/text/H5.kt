// Minified names the recovered sources use, aliased to the Kotlin standard library.
package text

typealias MatchGroups = kotlin.text.MatchGroupCollection
