@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")
// Minified names the recovered sources use, aliased to foundation-layout's Box, Row and Column internals.

package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.web.nav.invokeComposable

object o_2 {
    /** The Box measure policy for [alignment]. */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object T_2 {
    /** The Row measure policy. */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.invokeComposable { rowMeasurePolicy(arrangement, alignment) }
}

object u_2 {
    /** The Column measure policy. */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.invokeComposable { columnMeasurePolicy(arrangement, alignment) }
}

object i_2 {
    /** Arrangement.SpaceEvenly. */
    @JvmField
    val d: Arrangement.Horizontal = Arrangement.SpaceEvenly
}

object W_2 {
    /** weight(1f) in a Row. */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = with(RowScopeInstance) { modifier.weight(1f) }
}

object h_2 {
    /** spacedBy's start alignment: an item offset of 0. */
    @JvmField
    val m: (Int, LayoutDirection) -> Int = { _, _ -> 0 }
}

/** Arrangement.spacedBy([space] dp), which mirrors in RTL and aligns to the start. */
fun f_2(space: Float, rtlMirror: Boolean, alignment: (Int, LayoutDirection) -> Int): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(space.dp)
