/*
 * Adapts the view data state flow into a Boolean flow. Collecting it collects the upstream through
 * a wrapping collector, which forwards the isLoading value of each emitted view data.
 */
package app.masterpass.register

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Emits only the loading flag of the register card view data.
class LoadingStateFlow(private val upstream: MutableStateFlow<BisuMasterpassRegisterCardViewData>) : Flow<Boolean> {

    /**
     * Keeps suspending for as long as the caller collects, because a StateFlow never completes.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilteredCollector(collector))
    }

    class FilteredCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<BisuMasterpassRegisterCardViewData> {

        override suspend fun emit(value: BisuMasterpassRegisterCardViewData) {
            downstream.emit(value.isLoading)
        }
    }
}
