package app.sdk

import response.WalletResponse

/**
 * What the app hears from the Dranovo wallet SDK while its screens are open: the wallet token of a
 * pairing, the paired wallet, the end of the flow, an error, or the screens being closed.
 */
interface DranovoCallback {
    fun onToken(token: String?)

    fun onWalletResponse(walletResponse: WalletResponse)

    fun onCompleted()

    fun onError(responseCode: Int, messageAPI: String?)

    fun onClosed()
}
