/*
 * Tells DiffUtil how to match and compare service rows.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class ServiceDiffCallback : DiffUtil.ItemCallback<BisuSupportServiceViewData>() {
    /**
     * Identity is the service alone, so a change in selection is a content update of the same row.
     */
    override fun areItemsTheSame(oldItem: BisuSupportServiceViewData, newItem: BisuSupportServiceViewData) =
        oldItem.service == newItem.service

    override fun areContentsTheSame(oldItem: BisuSupportServiceViewData, newItem: BisuSupportServiceViewData) =
        oldItem == newItem
}
