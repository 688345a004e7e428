/*
 * Runs the 3D validation use case for an order inside the given Masterpass web view and routes the
 * outcome. A token result emits the token string on resultEvent, and an error carrying an
 * exception emits on navigationEvent.
 */
package taldetra

import app.model.LoadState
import pelriren.masterpass.attributes.MasterPassWebView
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraViewModel
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken

suspend fun BisuTaldetraViewModel.validateTransaction3d(
    m3dWebView: MasterPassWebView,
    orderNo: String
): LoadState<MasterpassResult<MasterpassToken>> {
    val service = platformHelper.o()!!.service!!
    // Unlike checkPurchase, this function leaves loadingState unchanged.
    val result = validateTransaction3dUseCase.execute(service, m3dWebView, orderNo)
    (result as? LoadState.Success)?.data?.let { masterpassResult ->
        if (masterpassResult is MasterpassResult.Success<MasterpassToken>) {
            val it = masterpassResult.data as MasterpassToken
            resultEvent.emit(it.token)
        } else if (masterpassResult is MasterpassResult.VerifyUser) {
            TODO("Should not need verify user again")
        }
    }
    // An Error with a null exception, or a Success with null data, emits no event.
    if (result is LoadState.Error && result.exception != null) {
        navigationEvent.emit()
    }
    return result
}
