/*
 * Presents the Masterpass OTP step as a bottom sheet dialog. Once the view exists, the toolbar
 * back arrow pops the dialog, a submit click goes to OtpSubmitClickListener, view-model state goes
 * to MasterpassOtpViewUpdater and events go to MasterpassOtpResultHandler, and the PIN field takes
 * focus.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import extensions.setupBottomSheet
import app.masterpass.otp.OtpSubmitClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.MasterpassOtpBinding as MasterPassBinding
import kotlinx.coroutines.flow.asStateFlow
import app.masterpass.otp.BisuMasterpassOtpDialogFragmentArgs as MasterpassOtpDialogArgs
import app.masterpass.otp.MasterpassOtpResultHandler
import app.masterpass.otp.MasterpassOtpViewUpdater
import app.masterpass.otp.OtpDialogFragmentBase

class BisuMasterpassOtpDialogFragment :
    OtpDialogFragmentBase<MasterPassBinding>(R.layout.dialog_masterpass_otp) {

    val viewModel: BisuMasterpassOtpViewModel by viewModels()
    val args by navArgs<MasterpassOtpDialogArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setupBottomSheet()
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.submitButton.setOnClickListener(OtpSubmitClickListener(this))

        // asStateFlow gives the updater a read-only view, so only the view model can change the
        // state.
        collectFlow(viewModel.state.asStateFlow(), MasterpassOtpViewUpdater(this))
        observeEvent(viewModel.events, MasterpassOtpResultHandler(this))
        binding.editTextPin.requestFocus()
    }

    companion object
}
