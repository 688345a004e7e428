package com.ixrefen.widget.view

import android.view.View
import app.model.VerificationChannel
import extensions.updateValue
import obtaren.SetContactMethodUpdate
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import androidx.lifecycle.viewModelScope
import app.masterpass.register.registerCardCoroutine
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment

/**
 * Click listener `l_2(id, owner)`: 12 is the Masterpass register card dialog's register button (as
 * case 12 of ClickDispatcher2), 20 the "write us" form's mail choice (answer by mail).
 */
class l_2(private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            12 -> registerCard(owner as BisuMasterpassRegisterCardDialogFragment)
            20 -> (owner as BisuObtaRenFragment).viewModel.state.updateValue(SetContactMethodUpdate(VerificationChannel.MAIL))
        }
    }

    /** Only the card number is checked here; the expiry (MMYY of the mask), holder name and CVV go to the SDK as entered. */
    private fun registerCard(fragment: BisuMasterpassRegisterCardDialogFragment) {
        val binding = fragment.binding
        if (binding.editTextCardNumber.validate()) {
            val expiry = binding.editTextExpireDate.unMasked
            val month = expiry.substring(0, 2).toInt()
            val year = expiry.substring(2, 4).toInt()
            val holderName = binding.editTextName.text.toString()
            fragment.viewModel.apply {
                viewModelScope.launch { registerCardCoroutine(binding.editTextCardNumber, month, year, holderName, binding.editTextCvv) }
            }
        } else {
            binding.cardNumberEdit.error = fragment.getLocalizedText("bisu:registerCreditCard:error:cardNumber")
        }
    }
}
