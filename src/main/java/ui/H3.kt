// Invented names the recovered sources use, aliased to compose-ui.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Alignment constants. */
object AlignmentValues {
    @JvmField
    val topStart: Alignment = Alignment.TopStart
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}

/** The empty Modifier. */
object ModifierBase {
    @JvmField
    val EMPTY: Modifier = Modifier
}

/** Materializes a node's modifier before it is set on the node. */
object ModifierFactory {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
