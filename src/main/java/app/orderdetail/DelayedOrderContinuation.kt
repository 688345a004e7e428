package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import bisu.network.source.BisuOrdersDataSourceImpl
import app.model.LoadState

class DelayedOrderContinuation(val viewModel: BisuOrderDetailViewModel, val order: Order) {

    suspend fun invokeSuspend(): Any {
        // Needs a non-null order.service and a BisuOrdersDataSourceImpl repository; either
        // mismatch throws.
        val result =
            (viewModel.updateDeliveryDateUseCase.repository as BisuOrdersDataSourceImpl)
                .updateDeliveryDate(order.service!!, order.orderNumber)
        (result as? LoadState.Success)?.data?.let {
            // Refetches only after a Success carrying data.
            viewModel.fetchOrder()
        }
        return result
    }

}
