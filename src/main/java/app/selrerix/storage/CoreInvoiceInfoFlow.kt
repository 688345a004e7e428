/*
 * Adapts a nullable StateFlow of invoice infos to the non-null Flow that observeInvoiceInfos
 * returns: each upstream value passes through CoreInvoiceInfoFlowCollector, which turns null into
 * an empty list.
 */
package app.selrerix.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

// Emits the stored invoice infos, with a missing value as an empty list.
class CoreInvoiceInfoFlow(private val upstream: StateFlow<List<InvoiceInfo>?>) : Flow<List<InvoiceInfo>> {
    override suspend fun collect(collector: FlowCollector<List<InvoiceInfo>>) {
        // StateFlow collection does not complete on its own, so this suspends until the caller
        // cancels.
        upstream.collect(CoreInvoiceInfoFlowCollector(collector))
    }

    class CoreInvoiceInfoFlowCollector(
        private val collector: FlowCollector<List<InvoiceInfo>>
    ) : FlowCollector<List<InvoiceInfo>?> {
        override suspend fun emit(value: List<InvoiceInfo>?) {
            collector.emit(value ?: emptyList())
        }
    }
}
