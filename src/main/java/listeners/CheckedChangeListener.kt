package listeners

import com.google.android.material.chip.ChipGroup
import tr.com.selrerix.app.bisu.presentation.widget.CategoryTabLayout

/**
 * Checked-change listener of the category tab row's chip group (`CheckedChangeListener(13, layout)`):
 * the row scrolls so that the newly checked chip is in view.
 */
class CheckedChangeListener(private val id: Int, private val owner: Any) : ChipGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        when (id) {
            13 -> {
                val layout = owner as CategoryTabLayout
                val chip = group.findViewById<android.view.View>(checkedId) ?: return
                layout.smoothScrollTo(chip.left - (layout.width - chip.width) / 2, 0)
            }
        }
    }
}
