// The Compose runtime's state types, under the names their callers use.
package runtime

import androidx.compose.runtime.MutableState

/**
 * This is only an alias, so any MutableState fits where it is expected.
 */
typealias ValueHolder<T> = MutableState<T>
