/*
 * Moves the banner pager forward one page. A 700 ms eased value animation runs from zero to one
 * page width and passes each value to the scroll listeners, which share a fresh IntRef for each
 * run.
 */
package app.selrerix.home

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.jvm.internal.Ref
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import util.PageScrollAnimatorListener
import util.PageScrollUpdateListener

internal class NextPageScrollLambda(private val fragment: BisuHomeFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val bannerCount = fragment.binding.pager
        val endPosition = bannerCount.currentItem + 1
        ValueAnimator.ofInt(
            0,
            (endPosition - bannerCount.currentItem) * bannerCount.width
        ).apply {
            addUpdateListener(PageScrollUpdateListener(Ref.IntRef(), bannerCount))
            addListener(PageScrollAnimatorListener(bannerCount))
            interpolator = AccelerateDecelerateInterpolator()
            duration = 700
        }.start()
    }
}
