package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class RepeatOrderAction(val fragment: BisuOrderDetailFragment, val order: Order) : () -> Unit {
    override fun invoke() {
        // RepeatOrderFailureCoroutine goes before RepeatOrderCoroutine; this passes true where
        // RepeatOrderNavigationAction passes false.
        fragment.viewModel
            .let { viewModel ->
                viewModel.launch(
                    RepeatOrderFailureCoroutine(viewModel, order, null),
                    RepeatOrderCoroutine(viewModel, order, true, null)
                )
            }
    }

}
