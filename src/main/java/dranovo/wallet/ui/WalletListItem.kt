/*
 * Pairs a wallet with a mutable checked flag that takes part in equality.
 */
package dranovo.wallet.ui

import model.WalletResponse

data class WalletListItem(val walletResponse: WalletResponse, var isChecked: Boolean)
