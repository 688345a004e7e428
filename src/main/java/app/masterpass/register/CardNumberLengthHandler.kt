package app.masterpass.register

import android.view.View
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment

class CardNumberLengthHandler(
    private val length: Int,
    private val fragment: BisuMasterpassRegisterCardDialogFragment
) {

    suspend operator fun invoke() {
        // Cleared on every call, whatever the length.
        fragment.binding.cardNumberEdit.error = null
        // Once the card number is complete, move focus to the next field below
        if (length == 19) {
            // focusSearch returns null when no view lies below, and then focus stays put.
            fragment.binding.editTextCardNumber.focusSearch(View.FOCUS_DOWN)?.requestFocus()
        }
    }
}
