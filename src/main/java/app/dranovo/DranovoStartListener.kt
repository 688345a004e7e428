/*
 * Sends SDK token and close events to DranovoStartHelper and ignores wallet, completion and error
 * events. A null token throws before it reaches the helper.
 */
package app.dranovo

import response.WalletResponse
import app.sdk.DranovoCallback
import tr.com.selrerix.app.core.payment.dranovo.DranovoStartHelper

internal class DranovoStartListener(private val helper: DranovoStartHelper) :
	DranovoCallback {

	override fun onToken(token: String?) {
		helper.onToken(token!!)
	}

	override fun onWalletResponse(walletResponse: WalletResponse) {}

	override fun onCompleted() {

	}

	override fun onClosed() {
		helper.onClosed()
	}

	override fun onError(responseCode: Int, messageAPI: String?) {

	}
}
