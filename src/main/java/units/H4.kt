// Invented names the recovered sources use, aliased to compose-ui's Density.
package units

import androidx.compose.ui.unit.Density

typealias DensityProvider = Density

fun Density.density(): Float = density
