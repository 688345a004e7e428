/*
 * Runs the repeat-order use case with the loading flag set to true, fires a navigation event only
 * on a success with non-null data, then clears the flag and returns the response.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import app.model.LoadState

suspend fun BisuOrderDetailViewModel.repeatOrderContinuation(order: Order, isCampaignVisible: Boolean): LoadState<Unit> {
    loadingState.value = true
    val response = repeatOrderUseCase(order, isCampaignVisible)
    val empty = (response as? LoadState.Success)?.data
    empty?.let { navigationEvents.fire() }
    loadingState.value = false
    return response
}
