/*
 * Stores a policy result as a fragment result under a fixed key, then pops the navigation back
 * stack to leave the dialog.
 */
package galrator.approvals

import androidx.navigation.fragment.findNavController
import app.model.GalratorApprovalsPolicyResult
import navigation.FragmentResults
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment

class GalratorApprovalsResultHandler(
    private val fragment: GalratorApprovalsDialogFragment
) : (GalratorApprovalsPolicyResult) -> Unit {

    override fun invoke(result: GalratorApprovalsPolicyResult) {
        // Anything reading this result has to use the same fixed key string.
        FragmentResults.setResult(fragment, "GALRATOR_APPROVALS_RESULT_KEY", result)
        fragment.findNavController().popBackStack()
    }
}
