/*
 * Wraps an upstream flow of slot and service pairs and passes on only the pairs whose slot is
 * null. Each collect call collects the upstream through a new filtering collector.
 */
package cart.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Slot/servis çiftlerinden yalnızca slotu seçilmemiş olanları ileten akış.
 */
class SlotChangeFilterFlow(
    val upstream: Flow<Pair<Slot?, Service?>>
) : Flow<Pair<Slot?, Service?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Slot?, Service?>>) {
        val filterCollector = SlotChangeFilterCollector(collector)
        upstream.collect(filterCollector)
    }

    class SlotChangeFilterCollector(
        val downstream: FlowCollector<Pair<Slot?, Service?>>
    ) : FlowCollector<Pair<Slot?, Service?>> {
        override suspend fun emit(pair: Pair<Slot?, Service?>) {
            // Yalnızca slot boşsa (null) ilet
            if (pair.first == null) {
                // Pairs with a non-null slot are dropped without notice, and the service value
                // plays no part in the check.
                downstream.emit(pair)
            }
        }
    }
}
