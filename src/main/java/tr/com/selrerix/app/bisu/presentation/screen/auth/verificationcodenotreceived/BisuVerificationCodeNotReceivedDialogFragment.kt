package tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import ixlato.mobi.waterboyandroid.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ButtonBarBinding2
import app.auth.verificationcodenotreceived.HiltVerificationCodeNotReceivedBaseFragment
import app.auth.verificationcodenotreceived.VerificationCodeNotReceivedData

@AndroidEntryPoint
class BisuVerificationCodeNotReceivedDialogFragment : HiltVerificationCodeNotReceivedBaseFragment<ButtonBarBinding2>(R.layout.dialog_bisu_verification_code_not_received) {

    private val viewModel: BisuVerificationCodeNotReceivedViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // close button
            iconButton.setOnClickListener { dismiss() }
            // edit button
            secondButton.setOnClickListener { dismiss() }
            // resend SMS button
            thirdButton.setOnClickListener { viewModel.resendSms() }
            // call us button
            firstButton.setOnClickListener { viewModel.callUs() }
        }
        with(viewModel) {
            // The resend button is disabled while a resend is in flight, so it can't be tapped
            // again mid-request.
            uiState.asLiveData() observeBy { observeData(it) }
            // The dialog closes once a resend finishes, whatever the result.
            jobHolder eventObserveBy { dismiss() }
            events eventObserveBy { dialPhoneNumber(it) }
        }
    }

    private fun observeData(data: VerificationCodeNotReceivedData) {
        binding.thirdButton.isEnabled = !data.isLoading
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call and needs
        // no call permission.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

}
