/*
 * Turns a stream of nullable carts into a stream of the services on each cart's address, sending
 * one value downstream for every cart it receives and never filtering or skipping one.
 */
package app.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.serializer.SafeList

internal class CartServicesFlow(private val upstream: Flow<Cart?>) : Flow<SafeList<Service>?> {

    override suspend fun collect(collector: FlowCollector<SafeList<Service>?>) {
        upstream.collect(CartServicesFlowCollector(collector))
    }

    private class CartServicesFlowCollector(private val collector: FlowCollector<SafeList<Service>?>) : FlowCollector<Cart?> {

        override suspend fun emit(value: Cart?) {
            // A null cart, a null address or null services all reach the downstream collector as
            // one null value.
            collector.emit(value?.address?.services)
        }
    }
}
