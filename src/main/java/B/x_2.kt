@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Minified names the recovered sources use, aliased to foundation-layout's ColumnScopeInstance (published-internal).

package B

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

@Suppress("ClassName")
object x_2 {
    /** weight(1f) in a Column. */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }
}
