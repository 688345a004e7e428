/*
 * Lets list diffing treat two rows as the same wallet when their ids match, and as unchanged only
 * when every field, isChecked included, is equal.
 */
package dranovo.wallet.ui

import androidx.recyclerview.widget.DiffUtil

class WalletListDiffCallback : DiffUtil.ItemCallback<WalletListItem>() {

    override fun areContentsTheSame(oldItem: WalletListItem, newItem: WalletListItem) =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: WalletListItem, newItem: WalletListItem) =
        oldItem.walletResponse.id == newItem.walletResponse.id
}
