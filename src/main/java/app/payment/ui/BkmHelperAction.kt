/*
 * Callback that logs the user out of BKM: it runs LogoutBkmCoroutine through the BKM view model's
 * execute, with that view model as the receiver.
 */
package app.payment.ui

import bkm2.LogoutBkmCoroutine
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

internal class BkmHelperAction(private val fragment: BisuPaymentMethodsFragment) :
  () -> Unit {

  override fun invoke() {
    fragment.paymentMethodsViewModel
      .bkmViewModel
      .run { execute { LogoutBkmCoroutine(this@run)() } }
  }
}
