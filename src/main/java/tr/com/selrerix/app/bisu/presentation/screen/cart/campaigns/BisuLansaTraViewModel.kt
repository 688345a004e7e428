package tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import repository.CartRepository
import app.domain.cart.ClearSelectedCampaignUseCase
import app.domain.cart.UpdateSelectedCampaignUseCase
import app.model.LoadState
import app.ui.base2.BaseScreen
import lansatra.LansaTraViewData
import lansatra.CartCampaignsFlow
import lansatra.CampaignsLiveDataMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.SelectableItem
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class BisuLansaTraViewModel(
    scope: CartRepository,
    val campaignUseCase: UpdateSelectedCampaignUseCase,
    val promoUseCase: ClearSelectedCampaignUseCase,
    converter: CoroutineDispatcher
) : BaseScreen() {
    private val mutableUiState = MutableStateFlow(LansaTraViewData())
    val uiState = mutableUiState.asLiveData()

    /**
     * Every cart campaign state runs through handleCampaignState before being combined with
     * uiState; the upstream work runs on the converter dispatcher.
     */
    val campaigns: LiveData<List<SelectableItem<Campaign>>> =
        CartCampaignsFlow(scope.selectedCampaignFlow().onEach { state ->
            handleCampaignState(state)
        }).combine(mutableUiState, CampaignsLiveDataMapper())
            .flowOn(converter).asLiveData()

    /**
     * Delivered once, so a returning observer does not close the screen again.
     */
    val navigationEvents = SingleLiveEvent<Any>()

    /**
     * A Success with non-null data fires one navigation event; every state, including loading and
     * errors, clears isLoading.
     */
    private fun handleCampaignState(state: LoadState<*>) {
        (state as? LoadState.Success<*>)?.data?.let {
            navigationEvents.call()
        }
        mutableUiState.value = mutableUiState.value.copy(isLoading = false)
    }
}
