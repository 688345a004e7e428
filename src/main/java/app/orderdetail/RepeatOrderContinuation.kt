package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

class RepeatOrderContinuation(val viewModel: BisuOrderDetailViewModel, val order: Order) {
    suspend fun invokeSuspend() {
        // A null cart counts as empty: empty carts launch the repeat directly, non-empty ones
        // emit orderEvent.
        viewModel.cartSource.fetchCart()?.cartItems.isNullOrEmpty().let {
            if (it) viewModel.launch({ e -> viewModel.onRepeatFailure(e, order) }) {
                viewModel.repeatOrderContinuation(order, true)
            }
            else if (!it) viewModel.orderEvent.post(order)
        }
    }
}
