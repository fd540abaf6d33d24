// Minified names the recovered sources use, aliased to Compose runtime.
package Q

typealias o_2 = androidx.compose.runtime.Composer
