/*
 * Acts as a one-argument function whose work is set by mode. Modes 0 and 1 both cast the result to
 * a map and return whether its first value equals expected. Any other mode sets expected as the
 * content description of a semantics receiver, gives it the image role and returns Unit.
 */
package app.webview

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ResultMatcher(val expected: String, val mode: Int) : (Any) -> Any {

    override fun invoke(result: Any): Any {
        when (mode) {
            // Compares a value taken from the map with the expected string
            0 -> {
                val map = result as Map<*, *>
                return map.values.first() == expected
            }
            1 -> {
                val map = result as Map<*, *>
                return map.values.first() == expected
            }

            else -> {
                (result as SemanticsPropertyReceiver).contentDescription = expected
                result.role = Role.Image
                return Unit
            }
        }
    }
}
