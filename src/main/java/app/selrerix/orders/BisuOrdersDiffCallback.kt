/*
 * Tells DiffUtil how to compare order rows. Two rows are the same item when their order numbers
 * match, and their contents are unchanged when the whole orders are equal.
 */
package app.selrerix.orders

import androidx.recyclerview.widget.DiffUtil

internal class BisuOrdersDiffCallback : DiffUtil.ItemCallback<BisuPreviousOrderViewData>() {

    override fun areItemsTheSame(
            oldItem: BisuPreviousOrderViewData,
            newItem: BisuPreviousOrderViewData,
    ): Boolean {
        return oldItem.order.orderNumber == newItem.order.orderNumber
    }

    override fun areContentsTheSame(
            oldItem: BisuPreviousOrderViewData,
            newItem: BisuPreviousOrderViewData,
    ): Boolean {
        // Only the order is compared, so a new localizeText function alone never marks a row as
        // changed.
        return oldItem.order == newItem.order
    }
}
