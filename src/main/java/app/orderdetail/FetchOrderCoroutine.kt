/*
 * Reloads order detail from the repository and pushes it into the view model's uiState. The result
 * is returned to the caller.
 */
package app.orderdetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import kotlinx.coroutines.flow.update

/**
 * service and orderNumber come from the view model, not from an Order argument.
 */
internal suspend fun fetchOrderCoroutine(viewModel: BisuOrderDetailViewModel): LoadState<Order?> = viewModel.run {
    val result = repository.getOrderDetail(
        service = service,
        orderNumber = orderNumber,
    )
    // Only a Success with a non-null order replaces uiState.order through update. Errors and null
    // data keep the previous order on screen.
    when (result) {
        is LoadState.Success -> result.data?.let { order -> uiState.update { it.copy(order = order) } }
        else -> Unit
    }
    result
}
