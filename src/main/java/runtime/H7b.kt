// Invented names the recovered sources use, aliased to the Compose runtime.
package runtime

import androidx.compose.runtime.State

typealias ObservableState<T> = State<T>
