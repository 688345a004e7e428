package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol

import address.symbol.selection.SymbolSelectionDialogArgs
import address.symbol.selection.SymbolSelectionViewData
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.lifecycle.asLiveData
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.AddressType
import usecase.LocalizationHelper

class BisuAddressSymbolSelectionViewModel(
    getLocalizedTextUseCase: LocalizationHelper,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {

    /**
     * Taken from the navigation arguments, so the preselected type survives recreation through the
     * saved state.
     */
    val selectedAddressType = SymbolSelectionDialogArgs.fromSavedStateHandle(savedStateHandle).selectedAddressType
    val uiState: LiveData<SymbolSelectionViewData>

    init {
        // HOME and the empty list are placeholders that the update below replaces within init.
        val uiStateFlow =
            MutableStateFlow(
                value = SymbolSelectionViewData(
                    selectedAddressType = AddressType.HOME,
                    items = emptyList(),
                    localizeText = getLocalizedTextUseCase::invoke,
                ),
            )
        uiState = uiStateFlow.asLiveData()

        uiStateFlow.update {
            it.copy(
                selectedAddressType = selectedAddressType,
                items = listOf(AddressType.HOME, AddressType.OFFICE, AddressType.OTHER),
            )
        }
    }
}
