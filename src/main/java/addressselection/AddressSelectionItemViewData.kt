/*
 * Holds one row's data: the address, plus a function that maps a string to its localized text.
 */
package addressselection

import tr.com.selrerix.app.core.domain.model.Address

data class AddressSelectionItemViewData(
    val address: Address,
    val localizeText: (value: String) -> String
) {
    override fun toString(): String =
        "BisuAddressSelectionDialogItemViewData(address=$address, localizeText=$localizeText)"

    companion object
}
