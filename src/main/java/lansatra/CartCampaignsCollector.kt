/*
 * Forwards each cart's campaign list downstream, and emits an empty list when the cart or its list
 * is null.
 */
package lansatra

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.core.domain.model.Campaign
import kotlinx.coroutines.flow.FlowCollector

class CartCampaignsCollector(
    private val downstream: FlowCollector<List<Campaign>>
) : FlowCollector<Cart?> {

    override suspend fun emit(cart: Cart?) {
        downstream.emit(cart?.campaigns ?: listOf())
    }
}
