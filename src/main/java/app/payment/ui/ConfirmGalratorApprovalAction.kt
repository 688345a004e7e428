package app.payment.ui

import app.binding.FormToolbarBinding
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

/**
 * Clears the input, then resends the approvals result already held by the Galrator view model
 * instead of any typed text.
 */
internal class ConfirmGalratorApprovalAction(
    private val binding: FormToolbarBinding,
    private val fragment: BisuPaymentMethodsFragment
): () -> Unit {
    override fun invoke() {
        binding.phoneEdit.setText(null as String?)
        val galrator = fragment.viewModel.galratorViewModel
        galrator.onGalratorUpdateAccount(result = galrator.galratorApprovalsResult)
    }
}
