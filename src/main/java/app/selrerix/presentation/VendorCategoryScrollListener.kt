/*
 * Keeps the chip checked in the VendorCategoryTabLayout in step with the RecyclerView scroll. Both
 * callbacks share the layout's selectedIndex: scroll state 0 sets it to 1, the first movement
 * while it is 1 sets it to 3, and while it is 2 scroll events change nothing. Otherwise each
 * scroll checks one chip chosen from the layout manager's W0(), X0() and Y0() results.
 */
package app.selrerix.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.getChildOrThrow
import com.google.android.material.chip.Chip
import kotlin.math.abs
import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout

/**
 * RecyclerView scroll listener to manage the selected category in the [VendorCategoryTabLayout].
 */
class VendorCategoryScrollListener(private val layout: VendorCategoryTabLayout) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == 0) {
            layout.selectedIndex = 1
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Stops before any chip lookup by index when the chip group has no children.
        if (layout.binding.chipGroup.childCount < 1) return
        val layoutManager = layout.layoutManager
        val lastIndex = layoutManager.K() - 1
        when (layout.selectedIndex) {
            1 -> {
                if (dx != 0 || dy != 0) {
                    layout.selectedIndex = 3
                }
            }
            2 -> {
                return
            }
        }
        val chipGroup = layout.binding.chipGroup
        // Example with K() = 5, so lastIndex is 4: X0() = 4 checks chip 4; else W0() = 0 checks
        // chip 0; W0() = 2 with Y0() = 4 is a distance of 2 and checks chip 3, while Y0() = 3
        // checks chip 2; any other case checks chip W0().
        val view: View = when {
            layoutManager.X0() == lastIndex -> {
                chipGroup.getChildOrThrow(lastIndex)
            }
            layoutManager.W0() == 0 -> {
                chipGroup.getChildOrThrow(0)
            }
            layoutManager.W0() == lastIndex - 2 -> {
                val position = if (abs(layoutManager.Y0() - layoutManager.W0()) >= 2) {
                    layoutManager.Y0() - 1
                } else  {
                    layoutManager.W0()
                }
                chipGroup.getChildOrThrow(position)
            }
            else -> chipGroup.getChildOrThrow(layoutManager.W0())
        }
        (view as Chip).isChecked = true
    }
}
