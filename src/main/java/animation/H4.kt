// Invented names the recovered sources use, aliased to compose animation-core.
package animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatAnimationSpec

typealias FloatAnimSpec = FloatAnimationSpec
typealias DefaultFloatAnimSpec = FloatAnimationSpec
typealias DecaySpec = DecayAnimationSpec<Float>

object AnimationStates {
    fun create(initialValue: Float, initialVelocity: Float, defaults: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, initialVelocity)
}

/** Gives the float animation spec of each animated dimension. */
interface SpecProvider {
    fun get(index: Int): FloatAnimationSpec
}
