package addressselection

import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.AddressClickHandler
import tr.com.selrerix.app.library.android.helper.BindingHolder
import app.binding.ContentBaseBinding

class AddressAdapterInitializer(
    private val onSelect: AddressClickHandler,
) : (BindingHolder<AddressSelectionItemViewData, ContentBaseBinding>) -> Unit {
    /**
     * Wires clicks to onSelect through the item's address. The bind action writes into this same
     * holder's binding.
     */
    override fun invoke(holder: BindingHolder<AddressSelectionItemViewData, ContentBaseBinding>) {
        holder.run {
            setOnClick(AddressSelectedHandler(onSelect))
            bindAction = AddressBindingAction(holder)
        }
    }
}
