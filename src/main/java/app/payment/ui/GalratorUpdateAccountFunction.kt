package app.payment.ui

import app.model.GalratorApprovalsPolicyResult
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel

internal class GalratorUpdateAccountFunction(private val model: BisuPaymentMethodsViewModel) :
    (GalratorApprovalsPolicyResult) -> Unit {

    /**
     * Forwards the approvals result to the Galrator view model's updateAccount and returns what it
     * returns.
     */
    override fun invoke(approvalsPolicyResult: GalratorApprovalsPolicyResult) =
        model.galratorViewModel.updateAccount(approvalsPolicyResult)
}
