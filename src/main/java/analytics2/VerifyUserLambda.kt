/*
 * Opens the Masterpass code screen, passing the verification method's name and the reference
 * number taken from the verify-user result.
 */
package analytics2

import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class VerifyUserLambda(private val fragment: BisuCheckoutFragment) : (MasterpassResult.VerifyUser) -> Unit {
    override fun invoke(user: MasterpassResult.VerifyUser) {
        val method = user.method.name
        val referenceNo = user.refNo
        val directions = CheckoutNavDirections.ToMasterpassOtpDirection(method, referenceNo)
        fragment.openUrl(directions)
    }
}
