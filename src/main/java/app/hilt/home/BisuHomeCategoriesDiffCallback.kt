/*
 * Compares category rows for the list differ: rows are the same item when category ids match, and
 * unchanged when the whole view data is equal.
 */
package app.hilt.home

import androidx.recyclerview.widget.DiffUtil

class BisuHomeCategoriesDiffCallback : DiffUtil.ItemCallback<BisuHomeCategoriesViewData>() {
    override fun areContentsTheSame(
        oldItem: BisuHomeCategoriesViewData,
        newItem: BisuHomeCategoriesViewData,
    ) = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: BisuHomeCategoriesViewData,
        newItem: BisuHomeCategoriesViewData,
    ) = oldItem.serviceCategory.id == newItem.serviceCategory.id
}
