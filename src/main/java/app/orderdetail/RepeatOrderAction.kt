package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class RepeatOrderAction(val fragment: BisuOrderDetailFragment, val order: Order) : () -> Unit {
    override fun invoke() {
        // The failure handler goes before the repeat; this passes true where
        // RepeatOrderNavigationAction passes false.
        fragment.getViewModel()
            .let { viewModel ->
                viewModel.launch({ viewModel.onRepeatFailure(it, order) }) {
                    viewModel.repeatOrderContinuation(order, true)
                }
            }
    }
}
