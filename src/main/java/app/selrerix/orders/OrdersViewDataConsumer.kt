/*
 * Applies each new orders view data to the fragment. It submits the list to the adapter, sets the
 * model on the binding, then hooks the view model's navigate, open-vendors and message events up
 * to their fragment actions.
 */
package app.selrerix.orders

import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersViewModel

internal class OrdersViewDataConsumer(
        private val fragment: BisuOrdersFragment,
        private val viewModel: BisuOrdersViewModel,
): (BisuOrdersViewData) -> Unit {

    override fun invoke(viewData: BisuOrdersViewData) {
        with(fragment) {
            ordersAdapter.value.submitList(viewData.orders)
            getBinding2().apply {
                setModel(viewData)
                // Applies the new model to the views right away instead of on the next frame.
                executePendingBindings()
            }

            viewModel.navigateEvent.observeEvent(OpenLmdCategoriesAction(fragment))
            viewModel.openVendorsEvent.observeEvent(OpenVendorsDeepLinkAction(fragment))
            viewModel.messageEvent.observeEvent(ResetOrdersStateAction(fragment))
        }
    }
}
