/*
 * Tells DiffUtil how to match and compare support topic rows.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class SupportTopicDiffCallback : DiffUtil.ItemCallback<BisuSupportTopicViewData>() {
    /**
     * Rows match by topic ID, so changed feedback or flags are content updates of the same row.
     */
    override fun areItemsTheSame(oldItem: BisuSupportTopicViewData, newItem: BisuSupportTopicViewData) =
        oldItem.topic.id == newItem.topic.id

    override fun areContentsTheSame(oldItem: BisuSupportTopicViewData, newItem: BisuSupportTopicViewData) =
        oldItem == newItem
}
