/*
 * Flow adapter that maps each emitted Cart to its address id. It forwards null when either the
 * cart or its address is null.
 */
package app.selrerix.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tr.com.selrerix.app.bisu.domain.model.Cart

class CartAddressFlow(private val upstream: Flow<Cart?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect starts a new collection of upstream, and nothing is cached between
        // collectors.
        upstream.collect(CartAddressCollector(collector))
    }

    private class CartAddressCollector(private val collector: FlowCollector<String?>) : FlowCollector<Cart?> {
        override suspend fun emit(value: Cart?) {
            collector.emit(value?.address?.id)
        }
    }
}
