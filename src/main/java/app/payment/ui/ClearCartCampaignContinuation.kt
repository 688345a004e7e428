/*
 * Clears the selected campaign and, on success, passes the given payment method back to the
 * matching helper view model.
 */
package app.payment.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.BKM
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.PAYATDOOR
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.HOPI
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.MASTERPASS
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.DRANOVO

internal class ClearCartCampaignContinuation(
  private val model: BisuPaymentMethodsViewModel,
  private val method: PaymentMethod,
) {

  /**
   * The use case result is returned unchanged. The helpers are updated only for a Success that
   * carries non-null data, so a failure or empty data leaves every helper untouched.
   */
  suspend fun invoke() =
    model.clearSelectedCampaignUseCase().also { result ->
      if (result is LoadState.Success<*> && result.data != null) {
        // GALRATOR and other unlisted types are not updated here.
        when (method.type) {
          MASTERPASS -> model.masterpassViewModel.updatePaymentMethod(method)
          BKM -> model.bkmViewModel.updatePaymentMethod(method)
          HOPI -> model.hopiViewModel.updatePaymentMethod(method)
          DRANOVO -> model.dranovoViewModel.updatePaymentMethod(method)
          PAYATDOOR -> model.cashViewModel.updatePaymentMethod(method)
          else -> Unit
        }
      }
    }
}
