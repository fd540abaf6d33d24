// Minified names the recovered sources use, aliased to foundation's MutableInteractionSource.
package z

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias i_2 = MutableInteractionSource

fun i_2(): MutableInteractionSource = MutableInteractionSource()
