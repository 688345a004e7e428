/*
 * Submits the rating, sending a null reason or comment as an empty string, then reacts to the
 * result: a success triggers orderLiveData when a tip is selected and otherwise shows the result's
 * dialog.
 */
package app.postorder.actions

import exceptions.ErrorMapWrapper
import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel

suspend fun BisuPostOrderActionsViewModel.proceedRate(rating: Int, reason:String?,comment: String?) {
    val remote = rateOrderUseCase.ordersRepository
    val result = remote.rateOrder(serviceType, orderId, rating, reason?:"", comment?:"")
    if (result is LoadState.Success<*> && result.data != null) {
        if (stateFlow.value.selectedTip != null) {
            orderLiveData.call()
        } else {
            result.getDialog()?.let { showDialog(it) }


        }
    }
    // For an ErrorMapWrapper error, the "message" entry becomes the field error and tipsLiveData
    // fires; any dialog on the error result is shown as well.
    if (result is LoadState.Error && result.exception != null) {
        (result.exception as? ErrorMapWrapper)?.let { errorMapWrapper ->
            stateFlow.update { current ->
                current.copy(
                    messageError = errorMapWrapper.errors["message"]
                )
            }
            tipsLiveData.call()
        }
        result.getDialog()?.let { showDialog(it) }


    }
}
