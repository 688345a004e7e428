package util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Turns each animated distance into a fake drag of the pager by the part not dragged yet.
 */
class PageScrollUpdateListener(
    private val previousValue: Ref.IntRef,
    private val pager: ViewPager2,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        pager.fakeDragBy(-(value - previousValue.element).toFloat())
        previousValue.element = value
    }
}

/**
 * Starts the pager's fake drag with the animation and ends it when the animation stops.
 */
class PageScrollAnimatorListener(private val pager: ViewPager2) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationCancel(animation: Animator) {
        pager.endFakeDrag()
    }
}
