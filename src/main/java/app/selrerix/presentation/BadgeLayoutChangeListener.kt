/*
 * Applies the badge view's background once, after the observed view's next layout pass, then
 * unregisters itself so later layouts do not apply it again.
 */
package app.selrerix.presentation

import android.view.View
import tr.com.selrerix.app.bisu.presentation.widget.BisuProductDetailBadgeView

class BadgeLayoutChangeListener(
    private val badgeView: BisuProductDetailBadgeView,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        badgeView.applyBackground()
    }
}
