/*
 * Passes each frame's animated value to the callback; a non-Int animator value makes the cast
 * throw.
 */
package analytics2

import android.animation.ValueAnimator

class IntAnimatorUpdateListener(private val onUpdate: (Int) -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue
        val value = animatedValue as Int
        onUpdate(value)
    }
}
