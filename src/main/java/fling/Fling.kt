package fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/** What a fling leaves: the offset it did not cover and its animation state. */
class FlingResult(val remainingOffset: Float, val state: AnimationState<Float, AnimationVector1D>)

/** Flings a scroll by a decay animation. */
object FlingAnimator {
    /** Scrolls by the decay from [state] until [targetOffset] is reached or the scroll stops taking deltas. */
    suspend fun fling(
        scope: ScrollScope,
        targetOffset: Float,
        velocity: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onUpdate: (Float) -> Unit,
    ): FlingResult {
        // Tracks the offset already scrolled, so each frame scrolls only the difference.
        var previous = 0f
        // While the state still has velocity, timing carries on from its last frame.
        state.animateDecay(spec, sequentialAnimation = state.velocity != 0f) {
            // The scroll is clamped at the target: with a target of 300 and a decay value of 320,
            // it scrolls only to 300.
            val reached = abs(value) >= abs(targetOffset)
            val next = if (reached) targetOffset else value
            val delta = next - previous
            val consumed = scope.scrollBy(delta)
            onUpdate(consumed)
            previous = next
            // The fling stops at the target, or once more than half a pixel of a delta is refused.
            if (reached || abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        // This is what is left uncovered: a target of 300 with 120 scrolled leaves 180.
        return FlingResult(targetOffset - previous, state)
    }
}

/** Runs the fling and is told of scrolls. */
interface ScrollListener {
    suspend fun flingAnimate(scope: ScrollScope, velocity: Float, targetVelocity: Float, onUpdate: (Float) -> Unit): FlingResult
    fun onScrolled(index: Int, offset: Float)
}
