package app.payment.ui

import app.payment.dalredex.logoutDranovo
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

internal class DranovoHelperAction(private val fragment: BisuPaymentMethodsFragment) :
  () -> Unit {

  /**
   * Logs out of Dranovo in the Dranovo view model's scope. Failures go to its errorHandler.
   */
  override fun invoke() {
    fragment.paymentMethodsViewModel
      .dranovoViewModel
      .run { execute { logoutDranovo() } }
  }
}
