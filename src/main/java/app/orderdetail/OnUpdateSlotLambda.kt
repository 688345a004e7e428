package app.orderdetail

import app.model.LoadState
import bisu.network.source.BisuSlotsDataSourceImpl
import bisu.network.source.GetSlotsForOrderLambda
import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

internal class OnUpdateSlotLambda(
  private val model: BisuOrderDetailViewModel,
  private val order: Order
) {
  suspend operator fun invoke(): LoadState<*> {
    // Runs on the data source's own dispatcher. The cast throws ClassCastException if the use case
    // holds another data source type, and service!! throws if the order has no service.
    val result = withContext((model.slotsUseCase.dataSource as BisuSlotsDataSourceImpl).dispatcher) {
      GetSlotsForOrderLambda(
        dataSource = model.slotsUseCase.dataSource as BisuSlotsDataSourceImpl,
        service = order.service!!,
        orderNumber = order.orderNumber
      )()
    }
    // Any state other than Success is returned unchanged, so the success message is only set once
    // slots have loaded.
    val slots = (result as? LoadState.Success<List<DateSlots>>)?.data ?: return result
    model.successMessage.value = withContext(model.orderRepository) {
      EncodeDateSlotsContinuation(
        dateSlotsList = slots,
        viewModel = model
      )()
    }
    return result
  }
}
