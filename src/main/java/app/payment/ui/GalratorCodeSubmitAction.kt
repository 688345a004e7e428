/*
 * Wraps the field's text as the OTP of a Galrator approvals result and hands it to the fragment's
 * Galrator view model, whose other entry point resends a stored result instead.
 */
package app.payment.ui

import app.binding.FormToolbarBinding
import app.model.GalratorApprovalsPolicyResult
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Dialog submit action: sends the typed code as the Galrator OTP, then clears the field and closes
 * the dialog.
 */
internal class GalratorCodeSubmitAction(
    private val fragment: BisuPaymentMethodsFragment,
    private val binding: FormToolbarBinding,
    private val dialog: MaterialDialog
): () -> Unit {
    override fun invoke() {
        val viewModel: BisuPaymentMethodsViewModel = fragment.viewModel
        val value: String = binding.phoneEdit.text.toString()
        viewModel.galratorViewModel.onGalratorUpdateAccount(
            result = GalratorApprovalsPolicyResult(
                otpValue = value
            )
        )
        // The text is read above before this clear runs; clearing first would send an empty OTP.
        binding.phoneEdit.setText(null as String?)
        dialog.dismiss()
    }
}
