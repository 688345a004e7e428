/*
 * Callback that starts Masterpass initialisation through the Masterpass view model's execute. It
 * then returns LoadState.Success(Unit, null), so execute receives a success result once
 * initialisation returns.
 */
package app.payment.ui

import app.payment.masterpass.initMasterpassCoroutine
import app.model.LoadState
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

internal class MasterpassHelperAction(private val fragment: BisuPaymentMethodsFragment) :
  () -> Unit {

  override fun invoke() {
    fragment.paymentMethodsViewModel
      .masterpassViewModel
      .run { execute { initMasterpassCoroutine(); LoadState.Success(Unit, null) } }
  }
}
