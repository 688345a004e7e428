/*
 * Sets up each address row holder so that a tap hands the row's address to onSelect and each bind
 * refreshes the row's binding.
 */
package addressselection

import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.library.android.helper.BindingHolder
import app.binding.ContentBaseBinding

class AddressAdapterInitializer(
    private val onSelect: (Address) -> Unit,
) : (BindingHolder<AddressSelectionItemViewData, ContentBaseBinding>) -> Unit {
    override fun invoke(holder: BindingHolder<AddressSelectionItemViewData, ContentBaseBinding>) {
        holder.run {
            setClickListener(AddressSelectedHandler(onSelect))
            // The bind action keeps this same holder, so it always writes into this row's own
            // binding.
            onBind = AddressBindingAction(holder)
        }
    }
}
