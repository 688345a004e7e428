package tr.com.selrerix.app.bisu.presentation.screen.vendors

import addressusecase.GetActiveAddressFlowUseCase
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.filter.BisuVendorsViewData
import app.filter.ProcessViewDataFunction
import app.filter.initViewData
import app.filter.observeVendorsAndFilters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.ui.base2.BaseScreen
import repository2.VendorsRemoteDataSource
import tr.com.selrerix.app.bisu.domain.model.Filter
import tr.com.selrerix.app.bisu.domain.model.Vendor

class BisuVendorsViewModel(
    getActiveAddressFlowUseCase: GetActiveAddressFlowUseCase,
    vendorsRemoteDataSource: VendorsRemoteDataSource,
) : BaseScreen() {

    /**
     * Holds the latest screen state; the LiveData below replays it to the fragment after a view is
     * recreated.
     */
    val stateFlow = MutableStateFlow(BisuVendorsViewData())
    val stateLiveData = stateFlow.asLiveData()
    /**
     * The vendors and filters of the last load, and the chosen filter (null: none chosen yet).
     * StateFlow skips a value equal to the current one, so setting the same filter again does not
     * rebuild.
     */
    val searchQuery = MutableStateFlow<List<Vendor>?>(null)
    val sortOrder = MutableStateFlow<List<Filter>?>(null)
    val selectedCategory = MutableStateFlow<Filter?>(null)

    /**
     * Both pipelines run in viewModelScope and stop when the ViewModel is cleared. Each filter
     * flow starts with a value, so the combine emits at once with three nulls. flowOn moves only
     * the combining work onto the default dispatcher.
     */
    init {
        // Every active address loads the vendors that serve its location.
        getActiveAddressFlowUseCase.activeAddressFlow()
            .filterNotNull()
            .map { address -> vendorsRemoteDataSource.getVendors(address.locationId?.toString().orEmpty(), "1") }
            .onEach { observeVendorsAndFilters(it) }
            .onEach { state -> state.dialog?.let { showDialog(it) } }
            .launchIn(viewModelScope)

        // Rebuilds the view data whenever one of the filters changes
        combine(
            searchQuery,
            sortOrder,
            selectedCategory,
            ProcessViewDataFunction(this)::invoke
        ).flowOn(
            Dispatchers.Default
        ).onEach {
            initViewData(it)
        }.launchIn(viewModelScope)
    }
}
