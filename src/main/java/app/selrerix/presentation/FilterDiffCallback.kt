/*
 * Lets DiffUtil match rows by filter id and treat a matched row as unchanged only when all its
 * view data, selection included, is equal; two rows with null filters match.
 */
package app.selrerix.presentation

import androidx.recyclerview.widget.DiffUtil

internal class FilterDiffCallback : DiffUtil.ItemCallback<FilterViewData>() {

    override fun areContentsTheSame(oldViewData: FilterViewData, newViewData: FilterViewData): Boolean {
        return oldViewData == newViewData
    }

    override fun areItemsTheSame(oldViewData: FilterViewData, newViewData: FilterViewData): Boolean {
        return oldViewData.filter?.id == newViewData.filter?.id
    }
}
