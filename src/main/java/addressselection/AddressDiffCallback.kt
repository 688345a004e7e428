/*
 * Lets the list differ match address rows by address id, and redraw a row only when its data
 * changed.
 */
package addressselection

import androidx.recyclerview.widget.DiffUtil

class AddressDiffCallback: DiffUtil.ItemCallback<AddressSelectionItemViewData>() {
    override fun areItemsTheSame(
        oldItem: AddressSelectionItemViewData,
        newItem: AddressSelectionItemViewData
    ): Boolean {
        // The same id means the same row, so an edited address counts as a change and not as a
        // removal plus an insertion.
        return oldItem.address.id == newItem.address.id
    }

    override fun areContentsTheSame(
        oldItem: AddressSelectionItemViewData,
        newItem: AddressSelectionItemViewData
    ): Boolean {
        // Uses data-class equality over both the address and localizeText.
        return oldItem == newItem
    }
}
