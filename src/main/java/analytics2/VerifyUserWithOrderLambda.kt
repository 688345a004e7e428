/*
 * Opens the Taldetra destination with the verification method name, the reference number and the
 * order number paired with the verify-user result.
 */
package analytics2

import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class VerifyUserWithOrderLambda(private val fragment: BisuCheckoutFragment) : (Pair<MasterpassResult.VerifyUser, String>) -> Unit {
    override fun invoke(pair: Pair<MasterpassResult.VerifyUser, String>) {
        val user = pair.first
        // The order number travels as the pair's second element.
        val orderNo = pair.second
        val method = user.method.name
        val referenceNo = user.refNo
        val directions = CheckoutNavDirections.ToTaldetraDirection(method, referenceNo, orderNo)
        fragment.openUrl(directions)
    }
}
