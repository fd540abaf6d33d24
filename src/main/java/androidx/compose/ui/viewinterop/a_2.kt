// Minified names the recovered sources use, aliased to compose-ui's AndroidView (in its compiled, explicit-composer form).
package androidx.compose.ui.viewinterop

import androidx.compose.runtime.internal.ComposableLambda
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "ClassName")
object a_2 {
    private val androidViewContent: @Composable ((Context) -> View, Modifier, (View) -> Unit) -> Unit =
        { factory, modifier, update -> AndroidView(factory, modifier, update) }

    /** AndroidView(factory, modifier, update); a null update (defaults bit 4) keeps AndroidView's own. */
    @JvmStatic
    fun b(factory: (Context) -> View, modifier: Modifier, update: ((View) -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        (androidViewContent as ComposableLambda).invoke(
            factory, modifier, update ?: NoOpUpdate, composer, 0
        )
    }
}
