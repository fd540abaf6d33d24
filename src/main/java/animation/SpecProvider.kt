// animation-core's internal Animations interface, which its vector specs implement.
package animation

import androidx.compose.animation.core.FloatAnimationSpec

/** Gives the float animation spec of each animated dimension. */
interface SpecProvider {
    /**
     * index is the dimension's position in the animation vector, starting at 0.
     */
    fun get(index: Int): FloatAnimationSpec
}
