/*
 * DiffUtil callback for promoted-brand rows. Two rows are the same item when their brand ids
 * match, and their contents match when data-class equality holds, which compares the wrapped
 * Brand.
 */
package app.filter

import androidx.recyclerview.widget.DiffUtil

class VendorPromotedBrandItemDiffCallback : DiffUtil.ItemCallback<VendorPromotedBrandItemViewData>() {
    override fun areItemsTheSame(oldItem: VendorPromotedBrandItemViewData, newItem: VendorPromotedBrandItemViewData): Boolean {
        return oldItem.promotedBrand.id == newItem.promotedBrand.id
    }

    override fun areContentsTheSame(oldItem: VendorPromotedBrandItemViewData, newItem: VendorPromotedBrandItemViewData): Boolean {
        return oldItem == newItem
    }
}
