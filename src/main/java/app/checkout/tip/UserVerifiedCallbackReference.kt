/*
 * Adapts the view model's onUserVerified to a function type, so it can be passed wherever a
 * MasterpassVerifyUserResult callback is expected.
 */
package app.checkout.tip

import app.payment.masterpass.MasterpassVerifyUserResult
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipViewModel

internal class UserVerifiedCallbackReference(private val viewModel: BisuCheckoutTipViewModel) : (MasterpassVerifyUserResult) -> Unit {

    override fun invoke(result: MasterpassVerifyUserResult) {
        viewModel.onUserVerified(result)
    }
}
