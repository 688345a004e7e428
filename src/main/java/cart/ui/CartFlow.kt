/*
 * Wraps an upstream cart flow so that every value passes through CartFlowCollector before it
 * reaches the downstream collector, re-collecting upstream on each collect.
 */
package cart.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class CartFlow(
    private val upstream: Flow<Cart?>,
    private val viewModel: BisuCartViewModel
) : Flow<Cart?> {
    override suspend fun collect(collector: FlowCollector<Cart?>) {
        upstream.collect(CartFlowCollector(collector,viewModel))
    }
}
