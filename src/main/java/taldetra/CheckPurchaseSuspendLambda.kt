/*
 * Asks the card repository whether an order's Masterpass purchase was paid, keeping loadingState
 * true meanwhile. A paid success emits on resultEvent, while an unpaid success or an error
 * carrying an exception emits on navigationEvent.
 */
package taldetra

import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraViewModel
import tr.com.selrerix.app.core.domain.model.CheckMasterpassPurchase

suspend fun BisuTaldetraViewModel.checkPurchase(orderNo: String): LoadState<CheckMasterpassPurchase> {
    loadingState.value = true
    val service = platformHelper.o()!!.service!!
    val result = cardRepository
        .checkMasterpassPurchase(service, orderNo)
    (result as? LoadState.Success)?.data?.let {
        if (it.isPaid) {
            resultEvent.emit("")
        } else {
            navigationEvent.emit()
        }
    }
    // An Error with a null exception emits nothing, and the Error result is still returned to the
    // caller.
    if (result is LoadState.Error && result.exception != null) {
        navigationEvent.emit()
    }
    loadingState.value = false
    return result
}
