// Invented name the recovered sources use, aliased to the Compose runtime.
package runtime

import androidx.compose.runtime.MutableState

typealias ValueHolder<T> = MutableState<T>
