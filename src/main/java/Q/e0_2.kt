// Minified names the recovered sources use, aliased to Compose runtime.
package Q

typealias e0_2<T> = androidx.compose.runtime.MutableState<T>
