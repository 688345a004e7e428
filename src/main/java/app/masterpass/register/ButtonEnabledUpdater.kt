/*
 * Enables the submit button only when all four conditions hold: the card number length is exactly
 * 19, the input mask reports a finished result, the holder name has non-blank text, and no error
 * is flagged.
 */
package app.masterpass.register

import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment

class ButtonEnabledUpdater(private val fragment: BisuMasterpassRegisterCardDialogFragment) {

    suspend operator fun invoke(cardNumberLength: Int, holderText: CharSequence, hasError: Boolean) {
        fragment.binding.submitButton.isEnabled =
            cardNumberLength == 19 &&
                    fragment.binding.cardNumberInput.maskWatcher?.pendingResult?.done ?: false &&
                    holderText.isNotBlank() &&
                    hasError.not()
    }
}
