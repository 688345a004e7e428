/*
 * Pushes the view data's address rows into the dialog's address adapter through submitList,
 * replacing the list it shows.
 */
package addressselection

import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog

class AddressListSubmitter(private val dialog: BisuAddressSelectionDialog) : (AddressSelectionDialogViewData) -> Unit{
    override fun invoke(viewData: AddressSelectionDialogViewData) {
        dialog.addressAdapter.value.submitList(viewData.addressViewDataList)
    }
}
