package diff

import androidx.recyclerview.widget.DiffUtil
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit

/**
 * Rows of the deposit form are the same row when they sit at the same index.
 */
class SingleDepositDiffCallback : DiffUtil.ItemCallback<SingleDeposit>() {
    override fun areItemsTheSame(oldItem: SingleDeposit, newItem: SingleDeposit): Boolean =
        oldItem.index == newItem.index

    override fun areContentsTheSame(oldItem: SingleDeposit, newItem: SingleDeposit): Boolean =
        oldItem == newItem
}
