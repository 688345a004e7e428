package tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.cart.repository.CartRepository
import app.domain.cart.ClearSelectedCampaignUseCase
import app.domain.cart.UpdateSelectedCampaignUseCase
import app.model.LoadState
import app.ui.base2.BaseScreen
import lansatra.ApplyCampaignCoroutine
import lansatra.BisuLansaTraViewData
import lansatra.CartCampaignsFlow
import lansatra.CampaignsLiveDataMapper
import lansatra.CampaignsStateUpdater
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.SelectableItem
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class BisuLansaTraViewModel(
    scope: CartRepository,
    val campaignUseCase: UpdateSelectedCampaignUseCase,
    val promoUseCase: ClearSelectedCampaignUseCase,
    converter: CoroutineDispatcher
) : BaseScreen() {

    val mutableUiState = MutableStateFlow(BisuLansaTraViewData())
    val uiState = mutableUiState.asLiveData()

    /** The screen's state under the name the shared click listeners read it by. */
    val campaignState: MutableStateFlow<BisuLansaTraViewData> get() = mutableUiState

    /**
     * The cart's campaigns, the chosen one marked. Each cart sets the choice to the cart's own
     * campaign; the upstream work runs on the converter dispatcher.
     */
    val campaigns: LiveData<List<SelectableItem<Campaign>>> =
        CartCampaignsFlow(scope.cartEvents.onEach { cart ->
            CampaignsStateUpdater(cart, this).update()
        }).combine(mutableUiState) { campaigns, viewData ->
            CampaignsLiveDataMapper(campaigns, viewData).toListItems()
        }.flowOn(converter).asLiveData()

    /**
     * Delivered once, so a returning observer does not close the screen again.
     */
    val navigationEvents = SingleLiveEvent()

    /**
     * Chooses a campaign, or none with null.
     */
    fun selectCampaign(campaign: Campaign?) {
        mutableUiState.update { it.copy(selectedCampaign = campaign) }
    }

    /**
     * Sets the chosen campaign on the cart, or clears the cart's campaign when none is chosen.
     */
    fun applyCampaign() = launch { ApplyCampaignCoroutine(this@BisuLansaTraViewModel).applyCampaign() }

    /**
     * A Success with non-null data fires one navigation event; every state, including loading and
     * errors, clears isLoading.
     */
    fun handleCampaignState(state: LoadState<*>) {
        (state as? LoadState.Success<*>)?.data?.let {
            navigationEvents.call()
        }
        mutableUiState.value = mutableUiState.value.copy(isLoading = false)
    }
}
