package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

class RepeatOrderContinuation(val viewModel: BisuOrderDetailViewModel, val order: Order) {

    suspend fun invokeSuspend() {
        // A null from o() counts as empty: empty carts launch the repeat directly, non-empty ones
        // emit orderEvent.
        viewModel.resourceProvider.o()?.cartItems.isNullOrEmpty().let {
            if (it) viewModel.launch(
                RepeatOrderFailureCoroutine(viewModel, order, null),
                RepeatOrderCoroutine(viewModel, order, true, null))
            else if (!it) viewModel.orderEvent.call(order)
        }
    }

}
