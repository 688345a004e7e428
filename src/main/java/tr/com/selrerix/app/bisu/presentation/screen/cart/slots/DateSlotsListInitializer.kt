/*
 * Runs for each page holder the pager adapter sets up, installing a DateSlotsBinder as its bind
 * callback and passing the fragment on to the slot adapter.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.slots

import app.binding.RecyclerBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

class DateSlotsListInitializer(
    private val fragment: BisuSlotsDialogFragment,
) : (BindingHolder<DateSlotsViewData, RecyclerBinding>) -> Unit {
    override fun invoke(holder: BindingHolder<DateSlotsViewData, RecyclerBinding>) {
        holder.onBind = DateSlotsBinder(holder, fragment)
    }
}
