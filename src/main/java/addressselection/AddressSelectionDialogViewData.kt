/*
 * Holds the dialog's address rows, which are empty by default. toString prints the data under
 * another type name.
 */
package addressselection

data class AddressSelectionDialogViewData (val addressViewDataList: List<AddressSelectionItemViewData> = emptyList()) {
    override fun toString(): String =
        "BisuAddressSelectionDialogViewData(addressViewDataList=$addressViewDataList)"
}
