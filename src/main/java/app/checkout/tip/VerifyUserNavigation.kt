/*
 * Opens the OTP dialog from a Masterpass verify-user result, passing the verify method's name and
 * the reference number as navigation arguments.
 */
package app.checkout.tip

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class VerifyUserNavigation(private val fragment: BisuCheckoutTipFragment) : (MasterpassResult.VerifyUser) -> Unit {

    override fun invoke(verifyUser: MasterpassResult.VerifyUser) {
        val method = verifyUser.method.name
        val referenceNo = verifyUser.refNo
        fragment.openUrl(CheckoutTipNavigation.OtpDialogAction(method, referenceNo))
    }
}
