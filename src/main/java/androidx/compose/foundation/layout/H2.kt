// Minified names the recovered sources use, aliased to compose-ui's Modifier and foundation-layout's padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.then. */
fun Modifier.c(other: Modifier): Modifier = then(other)

@Suppress("ClassName")
object a_2 {
    /** padding([all] dp). */
    @JvmStatic
    fun d(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
