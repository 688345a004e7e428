/*
 * Turns a state flow of a nullable card list into a flow of non-null lists. collect wraps the
 * downstream collector in MasterpassCardsCollector, which passes an empty list on in place of each
 * null it receives.
 */
package app.selrerix.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard

class MasterpassCardsFlow(private val upstream: MutableStateFlow<List<MasterpassCard>?>) : Flow<List<MasterpassCard>> {

    // Emits an empty list in place of a missing card list.
    class MasterpassCardsCollector(private val downstream: FlowCollector<List<MasterpassCard>>) : FlowCollector<List<MasterpassCard>?> {
        override suspend fun emit(value: List<MasterpassCard>?) {
            downstream.emit(value ?: emptyList())
        }
    }

    override suspend fun collect(collector: FlowCollector<List<MasterpassCard>>) {
        // Upstream is a StateFlow, so this collect does not complete on its own; it runs until the
        // collecting coroutine is cancelled.
        upstream.collect(MasterpassCardsCollector(collector))
    }
}
