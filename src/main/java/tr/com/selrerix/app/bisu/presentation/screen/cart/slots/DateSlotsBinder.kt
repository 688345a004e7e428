/*
 * Binds one date page by attaching a slot adapter to its RecyclerView, submitting that date's
 * slots and scrolling to a selected slot.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.slots

import ixlato.mobi.waterboyandroid.R
import slots.SlotAdapterConfigurator
import app.binding.RecyclerBinding
import app.binding.SlotBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class DateSlotsBinder(
    private val binding: BindingHolder<DateSlotsViewData, RecyclerBinding>,
    private val fragment: BisuSlotsDialogFragment,
) : (DateSlotsViewData) -> Unit {
    override fun invoke(dateSlots: DateSlotsViewData) {
        val recyclerView = binding.binding.recyclerView

        // The adapter is created only on the first bind of this holder, and later rebinds reuse
        // it, which is why the unchecked cast below holds.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BindingAdapter<SlotViewData, SlotBinding>(
                R.layout.item_bisu_slot,
                SlotAdapterConfigurator(fragment),
            )
        }

        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as BindingAdapter<SlotViewData, SlotBinding>

        adapter.submitList(dateSlots.slots)

        // Each selected slot scrolls the list, so with two selected slots at indexes 1 and 4 the
        // last scroll wins at 4; with none selected, the list does not scroll.
        dateSlots.slots.forEachIndexed { index, slot ->
            if (slot.isSelected) {
                recyclerView.scrollToPosition(index)
            }
        }
    }
}
