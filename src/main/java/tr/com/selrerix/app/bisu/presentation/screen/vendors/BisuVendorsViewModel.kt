package tr.com.selrerix.app.bisu.presentation.screen.vendors

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.ResultHandler
import domain.ActiveAddressVendorsFlow
import app.filter.BisuVendorsViewData
import app.filter.InitViewDataCoroutine
import app.filter.ObserveVendorsFiltersCoroutine
import app.filter.ProcessViewDataFunction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tr.com.selrerix.app.core.domain.model.Address
import app.ui.base2.BaseScreen
import usecase.GetVendorsUseCase

class BisuVendorsViewModel(
    useCases: GetVendorsUseCase,
    dispatcher: CoroutineDispatcher
) : BaseScreen() {

    /**
     * Holds the latest screen state; the LiveData below replays it to the fragment after a view is
     * recreated.
     */
    val stateFlow = MutableStateFlow(BisuVendorsViewData(0))
    val stateLiveData = stateFlow.asLiveData()
    /**
     * A null filter means none has been chosen yet. StateFlow skips a value equal to the current
     * one, so setting the same filter again does not rebuild.
     */
    val searchQuery = MutableStateFlow<SearchQueryViewData?>(null)
    val sortOrder = MutableStateFlow<SortOrder?>(null)
    val selectedCategory = MutableStateFlow<VendorCategory?>(null)

    /**
     * Both pipelines run in viewModelScope and stop when the ViewModel is cleared. Each filter
     * flow starts with a value, so the combine emits at once with three nulls. flowOn moves only
     * the combining work onto the dispatcher, and InitViewDataCoroutine runs in the scope's
     * context.
     */
    init {
        val activeAddressFlow: Flow<Address> = useCases.addressRepository.activeAddressFlow()
        ActiveAddressVendorsFlow(activeAddressFlow, useCases)
            .onEach(ObserveVendorsFiltersCoroutine(null, this))
            .onEach(ResultHandler(this, null))
            .launchIn(viewModelScope)

        // Rebuilds the view data whenever one of the filters changes
        combine(
            searchQuery,
            sortOrder,
            selectedCategory,
            ProcessViewDataFunction(this)
        ).flowOn(
            dispatcher
        ).onEach(
            InitViewDataCoroutine(null, this)
        ).launchIn(viewModelScope)
    }
}
