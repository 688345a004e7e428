/*
 * Builds the address dialog's state from the stored address config and the active address, and
 * starts an address fetch on creation. Each combined value goes through ProcessViewDataFunction
 * and then initViewDataCoroutine, and the UI reads the result through uiLiveData.
 */
package tr.com.selrerix.app.bisu.presentation.screen.home.home.address

import addressselection.AddressSelectionDialogViewData
import addressselection.ProcessViewDataFunction
import addressselection.initViewDataCoroutine
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import presentation.base.launchDefault
import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import app.ui.base2.BaseScreen
import addressusecase.GetActiveAddressFlowUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.LocalizationHelper
import usecase.address.FetchAddressesUseCase
import usecase.address.createConfigSource

class BisuAddressSelectionDialogViewModel(
    addressesLocalDataSource: CoreAddressesLocalDataSourceImpl,
    getActiveAddressFlowUseCase: GetActiveAddressFlowUseCase,
    val activeAddressLoader: FetchAddressesUseCase,
    val localizedText: LocalizationHelper
) : BaseScreen() {

    val uiState = MutableStateFlow(AddressSelectionDialogViewData())
    val uiLiveData = uiState.asLiveData()

    init {
        // combine emits only after both flows have produced a value, then again whenever either
        // one changes.
        combine(
            addressesLocalDataSource.createConfigSource(),
            getActiveAddressFlowUseCase.activeAddressFlow(),
            ProcessViewDataFunction(this)
        ).onEach { initViewDataCoroutine(it) }.launchIn(viewModelScope)

        launchDefault {
            activeAddressLoader.fetch()
        }
    }
}
