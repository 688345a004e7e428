package dranovo.wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ixlato.mobi.waterboyandroid.R
import model.WalletResponse

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public
 * registry): the rows of the wallet list (WalletFragment): each wallet's name and last digits, with a
 * mark on the one tapped last; a tap tells [onWalletClick].
 */
class WalletListAdapter(private val onWalletClick: (WalletResponse) -> Unit) :
    ListAdapter<WalletListItem, WalletListAdapter.WalletViewHolder>(WalletListDiffCallback()) {

    private var chosenId: String? = null

    class WalletViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.text_wallet_name_dranovo_sdk)
        val mark: RadioButton = view.findViewById(R.id.radio_wallet_dranovo_sdk)

        companion object {
            /** The row's first position, as the shared click listeners read it. */
            const val DEFAULT_INDEX = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WalletViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_dranovo_sdk, parent, false)
    )

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val item = getItem(position)
        val wallet = item.walletResponse
        holder.name.text = listOfNotNull(wallet.name, wallet.lastDigits?.let { "•••• $it" }).joinToString("  ")
        holder.mark.isChecked = item.isChecked || wallet.id == chosenId
        holder.itemView.setOnClickListener {
            chosenId = wallet.id
            onWalletClick(wallet)
        }
    }
}
