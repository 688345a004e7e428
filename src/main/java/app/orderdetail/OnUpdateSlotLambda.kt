package app.orderdetail

import app.model.LoadState
import bisu.network.source.getSlotsForOrder
import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.domain.model.DateSlots
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

internal class OnUpdateSlotLambda(
  private val model: BisuOrderDetailViewModel,
  private val order: Order
) {
  suspend operator fun invoke(): LoadState<*> {
    // Runs on the data source's own dispatcher; service!! throws if the order has no service.
    val result = withContext(model.slotsDataSource.converter) {
      model.slotsDataSource.getSlotsForOrder(
        service = order.service!!,
        orderId = order.orderNumber
      )
    }
    // Any state other than Success is returned unchanged, so the slots are only handed on once
    // they have loaded.
    val slots = (result as? LoadState.Success<List<DateSlots>>)?.data ?: return result
    model.successMessage.post(
      EncodeDateSlotsContinuation(
        slots = slots,
        viewModel = model
      ).invokeSuspend()
    )
    return result
  }
}
