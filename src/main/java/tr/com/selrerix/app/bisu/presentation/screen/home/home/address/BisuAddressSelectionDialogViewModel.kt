package tr.com.selrerix.app.bisu.presentation.screen.home.home.address

import addressselection.AddressSelectionDialogViewData
import addressselection.InitViewDataCoroutine
import addressselection.ProcessViewDataFunction
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.launchDefault
import app.multi.MultiAdapter
import app.ui.base2.BaseScreen
import addressusecase.GetActiveAddressFlowUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.LocalizationHelper
import usecase.address.FetchAddressesUseCase

class BisuAddressSelectionDialogViewModel(
    multiAdapter: MultiAdapter,
    getActiveAddressFlowUseCase: GetActiveAddressFlowUseCase,
    val activeAddressLoader: FetchAddressesUseCase,
    val localizedText: LocalizationHelper
) : BaseScreen() {

    /**
     * Initial state, shown until combine emits for the first time.
     */
    val uiState = MutableStateFlow(AddressSelectionDialogViewData(0))
    val uiLiveData = uiState.asLiveData()

    init {
        // combine waits until both sources have emitted once, then emits again whenever either
        // changes. Collection stops when viewModelScope is cancelled.
        combine(
            multiAdapter.createConfigSource(),
            getActiveAddressFlowUseCase.activeAddressFlow(),
            ProcessViewDataFunction(this)
        ).onEach(InitViewDataCoroutine(this, null)).launchIn(viewModelScope)

        // The address fetch runs in its own coroutine, so it never blocks the combined collection
        // above.
        launchDefault {
            activeAddressLoader.fetch()
        }
    }
}
