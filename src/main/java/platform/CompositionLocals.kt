// Invented and minified names the recovered sources use, aliased to compose-ui's composition locals.
package platform

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

object CompositionLocals {
    @JvmField
    val density = LocalDensity
    @JvmField
    val layoutDirection = LocalLayoutDirection
}

/** compose-ui's AndroidCompositionLocals_androidKt: LocalContext as its minified getter b. */
object AndroidLocals {
    @JvmField
    val b = LocalContext
}
