/*
 * Pushes new view data into the fragment's data-binding layout and its Compose view: binds the
 * data, sets a fresh action handler, then replaces the Compose content.
 */
package app.orderdetail

import androidx.compose.ui.platform.ViewCompositionStrategy
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class OrderDetailViewBinder(
    private val fragment: BisuOrderDetailFragment,
) : (BisuOrderDetailViewData) -> Unit {
    override fun invoke(viewData: BisuOrderDetailViewData) {
        fragment.getBinding2().apply {
            setViewModel(viewData)
            // Applies the binding now rather than on the next frame.
            executePendingBindings()
            orderActionsView.onActionClick =
                OrderActionHandler(orderHolder = viewData, fragment = fragment)
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            composeView.setContent {
                OrderDetailSurface(
                    viewData = viewData,
                )()
            }
        }
    }
}
