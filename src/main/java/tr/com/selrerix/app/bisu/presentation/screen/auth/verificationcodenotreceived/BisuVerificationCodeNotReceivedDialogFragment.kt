/*
 * Shows the dialog for a verification code that did not arrive and wires its buttons to the view
 * model or to navigation. Resend and call actions go to BisuVerificationCodeNotReceivedViewModel.
 * Its _uiState, jobHolder and events streams are observed here, each with a handler that receives
 * this fragment.
 */
package tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import ixlato.mobi.waterboyandroid.R
import app.binding.ButtonBarBinding2
import app.auth.verificationcodenotreceived.DataSubmitHandler
import app.auth.verificationcodenotreceived.DialPhoneHandler
import app.auth.verificationcodenotreceived.HiltVerificationCodeNotReceivedBaseFragment
import app.auth.verificationcodenotreceived.NavigateBackHandler
import app.auth.verificationcodenotreceived.VerificationCodeNotReceivedDialogFragmentDirections

class BisuVerificationCodeNotReceivedDialogFragment : HiltVerificationCodeNotReceivedBaseFragment<ButtonBarBinding2>(R.layout.dialog_bisu_verification_code_not_received) {

    /**
     * viewModels() scopes it to this fragment, so it survives configuration changes but not the
     * fragment itself.
     */
    val viewModel: BisuVerificationCodeNotReceivedViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // close button
            iconButton.setOnClickListener { dismiss() }
            // edit button: back to the phone entry. The dialog itself is not dismissed here.
            secondButton.setOnClickListener {
                openUrl(VerificationCodeNotReceivedDialogFragmentDirections.ActionToPhoneAuthentication(false))
            }
            // resend SMS button
            thirdButton.setOnClickListener { viewModel.resendSms() }
            // call us button
            firstButton.setOnClickListener { viewModel.callUs() }
        }
        with(viewModel) {
            // Converted to LiveData so it is observed with the view lifecycle and stops delivering
            // once the view is destroyed.
            _uiState.asLiveData().observe(viewLifecycleOwner, DataSubmitHandler(this@BisuVerificationCodeNotReceivedDialogFragment))
            // The dialog goes back once a resend succeeds.
            jobHolder.observe(viewLifecycleOwner, NavigateBackHandler(this@BisuVerificationCodeNotReceivedDialogFragment))
            // Each string posted to events goes to DialPhoneHandler.
            events.observe(viewLifecycleOwner, DialPhoneHandler(this@BisuVerificationCodeNotReceivedDialogFragment))
        }
    }

}
