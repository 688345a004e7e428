/*
 * Suspend wrapper that forwards an error to the final wizard view model's onError.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalViewModel

class OnErrorContinuation(private val viewModelCopy: BisuDepositWizardFinalViewModel) {
    suspend operator fun invoke() {
        viewModelCopy.onError()
    }
}
