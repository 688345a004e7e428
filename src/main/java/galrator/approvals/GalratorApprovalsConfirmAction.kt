/*
 * Copies the dialog view model's current acceptance flags and their dates into a policy result
 * when invoked, then posts that result to the view model's view events.
 */
package galrator.approvals

import app.model.GalratorApprovalsPolicyResult
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment

class GalratorApprovalsConfirmAction(
    private val fragment: GalratorApprovalsDialogFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // The state is read at call time, so the result holds the values current when confirm
        // runs.
        val data = viewModel.state.value
        val result = GalratorApprovalsPolicyResult(
            isVendorPolicyAccepted = data.isVendorPolicyAccepted,
            isEulaPolicyAccepted = data.isEulaPolicyAccepted,
            isVendorPolicyAcceptedDate = data.isVendorPolicyAcceptedDate,
            isEulaPolicyAcceptedDate = data.isEulaPolicyAcceptedDate
        )
        viewModel.eventsView.post(result)
    }
}
