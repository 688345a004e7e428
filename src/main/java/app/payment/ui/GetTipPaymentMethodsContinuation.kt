/*
 * Suspendable wrapper that returns the view model's tip payment method load result.
 */
package app.payment.ui

import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel

class GetTipPaymentMethodsContinuation(private val viewModel: BisuPaymentMethodsViewModel) {

  suspend operator fun invoke() = viewModel.getTipPaymentMethods()
}
