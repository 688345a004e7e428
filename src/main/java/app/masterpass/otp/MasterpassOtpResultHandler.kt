/*
 * Sends a validated Masterpass transaction back to whoever opened the OTP dialog. It builds a
 * verify-user result, publishes it under a fixed key, and then pops the dialog.
 */
package app.masterpass.otp

import androidx.navigation.fragment.findNavController
import navigation.FragmentResults
import app.masterpass.ValidatedTransaction
import app.payment.masterpass.MasterpassVerifyUserResult
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod

class MasterpassOtpResultHandler(
    private val fragment: BisuMasterpassOtpDialogFragment,
) : (ValidatedTransaction) -> Unit {

    override fun invoke(validatedTransaction: ValidatedTransaction) {
        // valueOf throws IllegalArgumentException if the argument string does not exactly match a
        // MasterpassMethod constant name.
        val method = MasterpassMethod.valueOf(fragment.args.method)
        val result = MasterpassVerifyUserResult(
            method = method,
            token = validatedTransaction.token,
            cardUniqueId = validatedTransaction.cardUniqueId
        )
        fragment.apply {
            FragmentResults.setResult(this,
                "masterpass_verify_user_otp_result",
                result
            )
            findNavController().popBackStack()
        }
    }
}
