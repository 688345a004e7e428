package app.orderdetail

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.OrderDetailBinding
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class OrderDetailViewBinder(
    private val fragment: BisuOrderDetailFragment,
) : (OrderDetailViewData) -> Unit {
    override fun invoke(viewData: OrderDetailViewData) {
        (fragment.binding as OrderDetailBinding).apply {
            // Bindings are flushed right away so the views are current before the handler and
            // Compose content are attached.
            setViewModel(viewData)
            executePendingBindings()
            // A new handler is built on each bind, so it holds this bind's view data.
            orderActions.setOnActionClick(
                actionHandler = OrderActionHandler(orderDetailModel = viewData, fragment = fragment),
            )
            // The strategy is set before `setContent` so that it applies to this composition.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.b_2,
            )
            composeView.setContent {
                OrderDetailSurface(
                    viewData = viewData,
                )()
            }
        }
    }
}
