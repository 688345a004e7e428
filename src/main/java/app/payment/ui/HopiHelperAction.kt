/*
 * Callback that logs out of Hopi by calling logoutHopi directly on the Hopi view model, without
 * wrapping it in execute.
 */
package app.payment.ui

import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

internal class HopiHelperAction(private val fragment: BisuPaymentMethodsFragment) :
  () -> Unit {

  override fun invoke() {
    fragment.paymentMethodsViewModel
      .hopiViewModel
      .run { logoutHopi() }
  }
}
