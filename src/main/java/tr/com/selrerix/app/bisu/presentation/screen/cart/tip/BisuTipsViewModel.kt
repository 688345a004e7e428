package tr.com.selrerix.app.bisu.presentation.screen.cart.tip

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import datasource.CartLocalDataSourceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.cart.tip.BisuTipsViewData
import app.cart.tip.ResetStaticTipJob
import app.cart.tip.SelectedTipFlow
import app.cart.tip.fetchTips
import app.cart.tip.observeSelectedTip
import app.cart.tip.onSelectTip
import tr.com.selrerix.app.bisu.domain.model.Tip
import app.tracking.TrackerHub
import app.usecase.tip.CartHolder
import app.usecase.tip.DropTipUseCase
import app.usecase.tip.GetTipsUseCase
import app.usecase.tip.PostTipUseCase
import presentation.base.launchDefault

class BisuTipsViewModel(
    cartTipRepository: CartLocalDataSourceImpl,
    val tipCalculator: GetTipsUseCase,
    val resources: CartHolder,
    val tipStorage: PostTipUseCase,
    val tipFormatter: DropTipUseCase,
    val tracker: TrackerHub,
    savedStateHandle: SavedStateHandle
) : BaseScreen() {
    companion object {
        /**
         * The selected tip when the tip storage is static (a tip after the order): a companion
         * member, so every view model instance, and the tip payment screen, read and write one
         * shared flow.
         */
        val defaultState = MutableStateFlow<Tip?>(null)
    }

    /**
     * Read from the saved state so it matches the tips graph arguments.
     */
    val isStaticTip: Boolean =
        savedStateHandle.get<Boolean>("isSelectedTipStorageStatic") ?: false

    val viewState = MutableStateFlow(
        BisuTipsViewData(isSelectedTipStorageStatic = isStaticTip)
    )
    val uiState = viewState.asLiveData()

    init {
        viewModelScope.launch { ResetStaticTipJob().invoke() }
        // Static storage observes the shared companion flow; otherwise the selection comes from
        // the cart's tip.
        val state = when (isStaticTip) {
            true -> defaultState
            false -> SelectedTipFlow(cartTipRepository.cartEvents)
        }

        state.onEach { observeSelectedTip(this, it) }.launchIn(viewModelScope)
        launchDefault { fetchTips(this@BisuTipsViewModel) }
    }

    /**
     * Only the edit-mode flag changes; copy keeps every other field.
     */
    fun setEditable(isEditable: Boolean) = viewState.update {
        it.copy(isCustomTipInEditMode = isEditable)
    }

    fun onSelectTip(tip: Tip) {
        viewModelScope.launch { onSelectTip(this@BisuTipsViewModel, tip) }
    }
}
