package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import bottomsheet.setup
import com.ixrefen.widget.adaptor.f_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.MasterPassBinding
import kotlinx.coroutines.flow.asStateFlow
import app.masterpass.otp.MasterpassOtpDialogArgs
import app.masterpass.otp.MasterpassOtpResultHandler
import app.masterpass.otp.MasterpassOtpViewUpdater
import app.masterpass.otp.OtpDialogFragmentBase

class BisuMasterpassOtpDialogFragment :
    OtpDialogFragmentBase<MasterPassBinding>(R.layout.dialog_masterpass_otp) {

    val viewModel: BisuMasterpassOtpViewModel by viewModels()
    val args by navArgs<MasterpassOtpDialogArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setup()
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // Popping the back stack is what closes this dialog.
            findNavController().popBackStack()
        }

        binding.submitButton.setOnClickListener(f_2(18, this))

        // The state is passed through asStateFlow so the view updater only reads it and cannot
        // write back into the view model.
        collectFlow(viewModel.state.asStateFlow(), MasterpassOtpViewUpdater(this))
        observeEvent(viewModel.events, MasterpassOtpResultHandler(this))
        binding.cardEditText.requestFocus()
    }

    companion object
}
