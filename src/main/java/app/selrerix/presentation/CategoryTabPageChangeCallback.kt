package app.selrerix.presentation

import androidx.viewpager2.widget.ViewPager2
import app.ui.getChildOrThrow
import com.google.android.material.chip.Chip
import tr.com.selrerix.app.bisu.presentation.widget.CategoryTabLayout

/**
 * A simple callback that adjusts the selected tab in the [CategoryTabLayout] when the view pager's page changes.
 */
internal class CategoryTabPageChangeCallback(private val layout: CategoryTabLayout) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            // User is interacting
            layout.selectedPosition = 3
        }
    }

    override fun onPageSelected(position: Int) {
        // While selectedPosition is 2, page changes leave the chips alone; dragging sets 3, which
        // re-enables syncing.
        if (layout.selectedPosition == 2) {
            return
        }
        layout.binding.chipGroup.apply {
            (getChildOrThrow(position) as Chip).isChecked = true
        }
    }
}
