/*
 * Turns a tapped row into a call to onSelect with just that row's address.
 */
package addressselection

import tr.com.selrerix.app.core.domain.model.Address

class AddressSelectedHandler(private val onSelect: (Address) -> Unit) : (AddressSelectionItemViewData) -> Unit {
    override fun invoke(viewData: AddressSelectionItemViewData) {
        onSelect(viewData.address)
    }
}
