package app.masterpass.register

import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment

class ButtonEnabledUpdater(private val fragment: BisuMasterpassRegisterCardDialogFragment) :
    suspend (Int, CharSequence, CharSequence, Boolean) -> Unit {

    override suspend fun invoke(cardNumberLength: Int, expireDate: CharSequence, holderText: CharSequence, isLoading: Boolean) {
        // Enabled only with a 19-character number, a filled expiry mask, non-blank holder name
        // and no registration running.
        fragment.binding.submitButton.isEnabled =
            cardNumberLength == 19 &&
                    fragment.binding.editTextExpireDate.isDone &&
                    holderText.isNotBlank() &&
                    isLoading.not()
    }
}
