/*
 * Hands a new list of date slots to the fragment's adapter. Once the adapter has committed that
 * list, the pager jumps back to the first page without animation.
 */
package slots

import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.DateSlotsViewData

class DateSlotsObserver(private val fragment: BisuSlotsDialogFragment) :
    (List<DateSlotsViewData>) -> Unit {

    override fun invoke(dateSlotsViewDataList: List<DateSlotsViewData>) {
        fragment.dateSlotsAdapter.submitList(dateSlotsViewDataList) {
            fragment.binding.apply { viewPager.setCurrentItem(0, false) }
        }
    }
}
