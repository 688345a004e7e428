/*
 * Tells DiffUtil that two vendor rows are the same item when their vendor ids match, and unchanged
 * when data-class equality holds.
 */
package app.filter

import androidx.recyclerview.widget.DiffUtil

class VendorItemDiffCallback : DiffUtil.ItemCallback<VendorItemViewData>() {
    override fun areItemsTheSame(oldItem: VendorItemViewData, newItem: VendorItemViewData): Boolean {
        return oldItem.vendor.id == newItem.vendor.id
    }

    override fun areContentsTheSame(oldItem: VendorItemViewData, newItem: VendorItemViewData): Boolean {
        return oldItem == newItem
    }
}
