package tr.com.selrerix.app.bisu.presentation.screen.cart.tip

import androidx.compose.ui.platform.b1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.TipsGraphArgs
import repository.CartTipRepository
import app.cart.tip.BisuTipsViewData
import app.cart.tip.FetchTipsContinuation
import app.cart.tip.ObserveSelectedTipContinuation
import app.cart.tip.OnSelectTipContinuation
import app.cart.tip.ResetStaticTipJob
import app.cart.tip.SelectedTipFlow
import tr.com.selrerix.app.bisu.domain.model.Tip
import app.tracking.TrackerHub
import app.usecase.tip.DropTipUseCase
import app.usecase.tip.GetTipsUseCase
import app.usecase.tip.PostTipUseCase
import viewmodel.launchDefault

class BisuTipsViewModel(
    cartTipRepository: CartTipRepository,
    val tipCalculator: GetTipsUseCase,
    val resources: b1_2,
    val tipStorage: PostTipUseCase,
    val tipFormatter: DropTipUseCase,
    val tracker: TrackerHub,
    savedStateHandle: SavedStateHandle
) : BaseScreen() {
    companion object {
        // Selection source used when the tip storage is static
        val defaultState = MutableStateFlow<BisuTipsViewData?>(null)
        /**
         * Same instance as defaultState, and a companion member, so every view model instance
         * reads and writes one shared flow.
         */
        val staticSelectedTip = defaultState
    }

    /**
     * Read from the saved state so it matches the tips graph arguments.
     */
    val isStaticTip: Boolean =
        TipsGraphArgs.fromSavedStateHandle(savedStateHandle).isSelectedTipStorageStatic

    val viewState = MutableStateFlow(
        BisuTipsViewData(isSelectedTipStorageStatic = isStaticTip)
    )
    val uiState = viewState.asLiveData()

    init {
        viewModelScope.launch(block = ResetStaticTipJob())
        // Static storage observes the shared companion flow; otherwise the selection comes from
        // the cart tip repository.
        val state = when (isStaticTip) {
            true -> defaultState
            false -> SelectedTipFlow(cartTipRepository.selectedTip())
        }

        state.onEach(ObserveSelectedTipContinuation(this)).launchIn(viewModelScope)
        launchDefault(FetchTipsContinuation(this))
    }

    /**
     * Only the edit-mode flag changes; copy keeps every other field.
     */
    fun setEditable(isEditable: Boolean) = viewState.update {
        it.copy(isCustomTipInEditMode = isEditable)
    }

    fun onSelectTip(tip: Tip) {
        viewModelScope.launch(block = OnSelectTipContinuation(this, tip))
    }
}
