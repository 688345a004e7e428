/*
 * Decides row identity and row content for the category list.
 */
package vendordetail

import androidx.recyclerview.widget.DiffUtil

internal class BisuVendorCategoryDiffCallback : DiffUtil.ItemCallback<BisuVendorCategoryItemViewData>() {
    override fun areItemsTheSame(oldItem: BisuVendorCategoryItemViewData, newItem: BisuVendorCategoryItemViewData): Boolean {
        return oldItem.vendorCategory.id == newItem.vendorCategory.id
    }

    override fun areContentsTheSame(oldItem: BisuVendorCategoryItemViewData, newItem: BisuVendorCategoryItemViewData): Boolean {
        // Data-class equality compares only vendorCategory, because viewType is outside the
        // constructor. So a row with the same id but a changed category is rebound.
        return oldItem == newItem
    }

}
