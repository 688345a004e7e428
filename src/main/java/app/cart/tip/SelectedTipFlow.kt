/*
 * Maps a flow of carts to a flow of their tips, emitting null for a null cart. Each collect call
 * starts a new collection of upstream, and every cart value is forwarded without deduplication.
 */
package app.cart.tip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Tip

internal class SelectedTipFlow(
    private val upstream: Flow<Cart?>
) : Flow<Tip?> {

    class SelectedTipCollector(private val downstream: FlowCollector<Tip?>) : FlowCollector<Cart?> {
        override suspend fun emit(value: Cart?) {
            downstream.emit(value?.tip)
        }
    }

    override suspend fun collect(collector: FlowCollector<Tip?>) {
        upstream.collect(SelectedTipCollector(collector))
    }
}
