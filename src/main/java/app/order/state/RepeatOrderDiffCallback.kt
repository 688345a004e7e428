/*
 * Lets RecyclerView diffing match past-order rows by order number and redraw a row only when its
 * Order value differs.
 */
package app.order.state

import androidx.recyclerview.widget.DiffUtil

class RepeatOrderDiffCallback : DiffUtil.ItemCallback<RepeatOrderItemViewData>() {
    /**
     * Two rows with the same order number are treated as one item, so duplicate numbers would
     * confuse the diff.
     */
    override fun areItemsTheSame(oldItem: RepeatOrderItemViewData, newItem: RepeatOrderItemViewData): Boolean =
        oldItem.order.orderNumber == newItem.order.orderNumber

    override fun areContentsTheSame(oldItem: RepeatOrderItemViewData, newItem: RepeatOrderItemViewData): Boolean =
        oldItem.order == newItem.order
}
