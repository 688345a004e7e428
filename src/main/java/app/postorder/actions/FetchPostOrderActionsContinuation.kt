/*
 * Loads the order and complaint reasons for this order and service type, with the loading flag
 * raised around the request; failures and empty responses leave state untouched.
 */
package app.postorder.actions

import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel

suspend fun BisuPostOrderActionsViewModel.fetchPostOrderActions() {
    loadingState.value = true

    when (val result = repository.getPostOrderActions(orderId, serviceType)) {
        is LoadState.Success -> {
            val response = result.data
            response?.let {
                // Only these two fields change; tip, message and star selections are kept.
                stateFlow.update { current ->
                    current.copy(
                        order = response.order,
                        complaintReasons = response.complaintReasons
                    )
                }
            }
        }

        else -> {

        }
    }
    loadingState.value = false
}
