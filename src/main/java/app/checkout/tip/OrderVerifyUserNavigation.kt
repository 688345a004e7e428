/*
 * Takes a verify-user result paired with an order number. It navigates the fragment to
 * ThreeDsDialogAction with the verify method's name, the reference number and that order number.
 */
package app.checkout.tip

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class OrderVerifyUserNavigation(private val fragment: BisuCheckoutTipFragment) :
    (Pair<MasterpassResult.VerifyUser, String>) -> Unit {

    override fun invoke(pair: Pair<MasterpassResult.VerifyUser, String>) {
        val (verifyUser, orderNo) = pair
        val method = verifyUser.method.name
        val referenceNo = verifyUser.refNo
        fragment.openUrl(CheckoutTipNavigation.ThreeDsDialogAction(method, referenceNo, orderNo))
    }
}
