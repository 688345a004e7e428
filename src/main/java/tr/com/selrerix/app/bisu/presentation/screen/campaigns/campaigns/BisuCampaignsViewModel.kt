/*
 * Reloads the campaign categories whenever the active address flow emits, and keeps the latest
 * list in a state flow that is exposed as LiveData. Tab choices are forwarded through events so
 * the category lists can react to them. Collection runs in viewModelScope, so it stops when the
 * view model is cleared.
 */
package tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.model.LoadState
import app.promo.PromoCodeDependencies
import app.ui.base2.BaseScreen
import bisu.network.source.BisuCampaignDataSourceImpl
import addressusecase.GetActiveAddressFlowUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import event.LoadingObserver

class BisuCampaignsViewModel(
    val getBisuCampaignCategoriesUseCase: PromoCodeDependencies, getActiveAddressFlowUseCase: GetActiveAddressFlowUseCase
) : BaseScreen() {
    /**
     * Stays an empty list until the first load succeeds.
     */
    private val mutableCampaigns = MutableStateFlow<List<CampaignCategoryViewData>>(emptyList())
    val campaigns = mutableCampaigns.asLiveData()
    val events = LoadingObserver<String>()

    init {
        getActiveAddressFlowUseCase.activeAddressFlow().onEach {
            fetchCategories()
        }.launchIn(viewModelScope)
    }

    /** A tab was chosen: the campaign list of that category hears of it through [events]. */
    fun setCampaignCategory(categoryId: String?) {
        events.value = categoryId
    }

    /**
     * Only a Success result replaces the list. Any other state keeps the previous categories, so a
     * failed reload after an address change leaves the old tabs in place.
     */
    private suspend fun fetchCategories() {
        ((getBisuCampaignCategoriesUseCase.promoCodeRepository as BisuCampaignDataSourceImpl).getCategories() as? LoadState.Success<List<CampaignCategoryViewData>>)?.data
            ?.let { mutableCampaigns.value = it }
    }
}
