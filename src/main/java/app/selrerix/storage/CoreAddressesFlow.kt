/*
 * Adapts a nullable StateFlow to a non-null Flow: collect wraps the downstream collector in
 * CoreAddressesFlowCollector, which swaps each null for an empty list. Because upstream is a
 * StateFlow, collection keeps running until it is cancelled.
 */
package app.selrerix.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import tr.com.selrerix.app.core.domain.model.Address

// Emits the stored addresses, with a missing value as an empty list.
class CoreAddressesFlow(private val upstream: StateFlow<List<Address>?>) : Flow<List<Address>> {
    override suspend fun collect(collector: FlowCollector<List<Address>>) {
        upstream.collect(CoreAddressesFlowCollector(collector))
    }

    class CoreAddressesFlowCollector(
        private val collector: FlowCollector<List<Address>>
    ) : FlowCollector<List<Address>?> {
        override suspend fun emit(value: List<Address>?) {
            collector.emit(value ?: emptyList())
        }
    }
}
