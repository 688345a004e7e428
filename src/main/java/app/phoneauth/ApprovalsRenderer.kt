/*
 * Pushes a list of approvals into the fragment's approvals view. The binding is cast to
 * ApprovalsBinding, so a binding of any other type throws ClassCastException.
 */
package app.phoneauth

import app.binding.ApprovalsBinding
import tr.com.selrerix.app.core.domain.model.Approval
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment

class ApprovalsRenderer(
    private val fragment: BisuPhoneAuthenticationFragment,
) : (List<Approval>) -> Unit {
    override fun invoke(approvals: List<Approval>) {
        (fragment.binding as ApprovalsBinding).approvalsView.approvals = approvals
    }
}
