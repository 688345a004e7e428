package tr.com.selrerix.app.bisu.presentation.screen.cart.slots

import tr.com.selrerix.app.bisu.presentation.databinding.ItemBisuDateSlotsBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

class DateSlotsListInitializer(
    private val fragment: BisuSlotsDialogFragment,
) : (BindingHolder<DateSlotsViewData, ItemBisuDateSlotsBinding>) -> Unit {
    override fun invoke(holder: BindingHolder<DateSlotsViewData, ItemBisuDateSlotsBinding>) {
        // Each holder gets its own binder, which keeps that holder and the fragment.
        holder.clickListener = DateSlotsBinder(holder, fragment)
    }
}
