/*
 * Tells RecyclerView's DiffUtil how to compare category rows.
 */
package support

import androidx.recyclerview.widget.DiffUtil

class SupportCategoryDiffCallback : DiffUtil.ItemCallback<BisuSupportCategoryViewData>() {

    override fun areItemsTheSame(
        oldItem: BisuSupportCategoryViewData,
        newItem: BisuSupportCategoryViewData
    ) = oldItem.category.id == newItem.category.id

    /**
     * Data class equality also compares isSelected. Toggling the selection on category id 5 keeps
     * the same row but marks it changed, so it is rebound.
     */
    override fun areContentsTheSame(
        oldItem: BisuSupportCategoryViewData,
        newItem: BisuSupportCategoryViewData
    ) = oldItem == newItem
}
