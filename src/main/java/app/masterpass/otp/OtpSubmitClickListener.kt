package app.masterpass.otp

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment

/**
 * The OTP dialog's submit button: validates the transaction of the dialog's reference number with
 * the code typed into the Masterpass field; a success reaches the dialog's result handler.
 */
class OtpSubmitClickListener(private val fragment: BisuMasterpassOtpDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val otpInput = fragment.binding.editTextPin
        val referenceNo = fragment.args.referenceNo
        fragment.viewModel.apply {
            viewModelScope.launch { validateTransactionCoroutine(otpInput, referenceNo) }
        }
    }
}
