/*
 * Turns bottom sheet slide events into a pixel height scaled from the peek height, and reports
 * when the sheet becomes hidden.
 */
package analytics2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

class BottomSheetSlideCallback(
    private val behavior: BottomSheetBehavior<*>,
    private val onSlideOffset: (Int) -> Unit,
    private val onHidden: () -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Slide events that arrive while the sheet is hidden are dropped, so no height is reported
        // for them.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            return
        }

        // With peekHeight 200, an offset of 0.5 reports 300 and -0.5 reports 100; NaN counts as 0,
        // giving 200.
        val base = if (slideOffset.isNaN()) 0f else slideOffset

        // Scale the reported height by the slide offset in either direction
        onSlideOffset(
            if (base > 0f) {
                (behavior.peekHeight + (abs(base) * behavior.peekHeight)).toInt()
            } else {
                (behavior.peekHeight - (abs(base) * behavior.peekHeight)).toInt()
            }
        )
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            onHidden()
        }
    }
}
