package app.hilt.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.core.domain.model.Address

/**
 * Maps each [Cart] emission to its [Address], or to null when there is no cart.
 */
internal class CartAddressFlow(
    private val upstream: Flow<Cart?>,
) : Flow<Address?> {
    override suspend fun collect(collector: FlowCollector<Address?>) {
        upstream.collect(object : FlowCollector<Cart?> {
            override suspend fun emit(value: Cart?) {
                // A null cart maps to null; every cart emission yields one address emission,
                // repeats included.
                collector.emit(value?.address)
            }
        })
    }
}
