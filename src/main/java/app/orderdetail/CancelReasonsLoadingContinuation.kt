package app.orderdetail

import app.model.LoadState
import bisu.network.source.BisuOrdersDataSourceImpl
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import app.selrerix.orders.OrderReasonsViewData

class CancelReasonsLoadingContinuation(
    val viewModel: BisuOrderDetailViewModel,
    val order: Order
) {

    suspend fun invokeSuspend(): Any {
        // The cast throws unless the repository is a BisuOrdersDataSourceImpl, and order.service
        // must be non-null.
        val result = (viewModel.orderCancelReasonsUseCase.repository as BisuOrdersDataSourceImpl)
            .getCancelReasons(order.service!!)
        (result as? LoadState.Success)?.data?.let {
            // Failures skip orderState and only reach the caller.
            viewModel.orderState.call(OrderReasonsViewData(order, it))
        }
        return result
    }

}
