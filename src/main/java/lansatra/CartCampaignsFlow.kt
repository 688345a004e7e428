/*
 * Turns a flow of carts into a flow of campaign lists: each collect call starts its own upstream
 * collection and maps every cart through a new collector.
 */
package lansatra

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.core.domain.model.Campaign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartCampaignsFlow(
    private val upstream: Flow<Cart?>
) : Flow<List<Campaign>> {

    /**
     * Suspends until the upstream cart flow completes, so downstream gets one list per emitted
     * cart.
     */
    override suspend fun collect(downstream: FlowCollector<List<Campaign>>) {
        upstream.collect(
            collector = CartCampaignsCollector(downstream)
        )
    }
}
