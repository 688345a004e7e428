/*
 * Suspendable wrapper that forwards to the view model's cart payment method loading and returns
 * its result.
 */
package app.payment.ui

import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel

internal class GetCartPaymentMethodsContinuation(private val viewModel: BisuPaymentMethodsViewModel) {

  suspend operator fun invoke() = viewModel.getCartPaymentMethods()
}
