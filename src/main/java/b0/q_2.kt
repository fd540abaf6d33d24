// Minified names the recovered sources use, aliased to Compose runtime.
package b0

typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
