/*
 * Builds the state for the symbol selection dialog as LiveData backed by a MutableStateFlow. The
 * selected address type comes from the navigation arguments held in the SavedStateHandle. The
 * state starts as HOME with an empty list and is updated right away in init.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol

import address.symbol.selection.BisuAddressSymbolSelectionDialogArgs
import address.symbol.selection.BisuAddressSymbolSelectionViewData
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.AddressType
import usecase.LocalizationHelper

class BisuAddressSymbolSelectionViewModel(
    getLocalizedTextUseCase: LocalizationHelper,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {

    val selectedAddressType = BisuAddressSymbolSelectionDialogArgs.fromSavedStateHandle(savedStateHandle).selectedAddressType
    val uiState: LiveData<BisuAddressSymbolSelectionViewData>

    init {
        // The initial HOME value and empty list are placeholders that the update below replaces
        // before init returns.
        val uiStateFlow =
            MutableStateFlow(
                value = BisuAddressSymbolSelectionViewData(
                    selectedAddressType = AddressType.HOME,
                    availableAddressTypes = emptyList(),
                    localizeText = getLocalizedTextUseCase::getString,
                ),
            )
        // asLiveData collects only after an observer becomes active, which is after init. It then
        // reads the flow's latest value, so observers never see the placeholder.
        uiState = uiStateFlow.asLiveData()

        uiStateFlow.update {
            it.copy(
                selectedAddressType = selectedAddressType,
                availableAddressTypes = listOf(AddressType.HOME, AddressType.OFFICE, AddressType.OTHER),
            )
        }
    }
}
