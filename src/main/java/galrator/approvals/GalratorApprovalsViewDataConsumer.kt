/*
 * Pushes each view data value into the dialog's binding and runs pending bindings at once, so the
 * views show the new data before the call returns.
 */
package galrator.approvals

import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment

class GalratorApprovalsViewDataConsumer(
    private val fragment: GalratorApprovalsDialogFragment
) : (GalratorApprovalsDialogViewData) -> Unit {

    override fun invoke(data: GalratorApprovalsDialogViewData) {
        fragment.binding.apply {
            setItem(data)
            executePendingBindings()
        }
    }
}
