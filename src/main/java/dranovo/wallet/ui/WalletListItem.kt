/*
 * Pairs a wallet with a mutable isChecked flag, which the view model starts at false.
 */
package dranovo.wallet.ui

import model.WalletResponse

data class WalletListItem(@JvmField val walletResponse: WalletResponse, var isChecked: Boolean)
