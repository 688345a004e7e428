/*
 * Waits 300 ms, then shows the given dialog through the view model. A null dialog still waits but
 * shows nothing.
 */
package app.payment.ui

import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.core.domain.model.Dialog
import kotlinx.coroutines.delay

class HandleGalratorOtpDialogContinuation(private val dialog: Dialog?,
                                         private val viewModel: BisuPaymentMethodsViewModel) {

  suspend operator fun invoke() {
    delay(300L)
    dialog?.let { viewModel.showDialog(it) }
  }
}
