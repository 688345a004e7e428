/*
 * Applies the screen state to the approvals binding, then executes pending bindings so the views
 * update at once instead of on the next frame.
 */
package app.phoneauth

import app.binding.ApprovalsBinding
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment

class ViewDataRenderer(
    private val fragment: BisuPhoneAuthenticationFragment,
) : (PhoneAuthViewData) -> Unit {
    override fun invoke(viewData: PhoneAuthViewData) = (fragment.binding as ApprovalsBinding).run {
        setApprovalsState(viewData)
        executePendingBindings()
    }
}
