/*
 * Calls the view model's preferences with the current cart's service and applies the new quantity
 * to the item only when that result is a non-null success, then returns the result unchanged.
 */
package app.campaign.detail

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel

suspend fun forceUpdateQuantityCoroutine(viewModel: BisuCampaignDetailViewModel,itemId: String?,quantity: Int,) : LoadState<Unit>? {
    // Throws if the state is not campaign detail data, or if it has no cart or service.
    val currentState =(viewModel.uiState.value as CampaignDetailViewData)
    val currentCart = currentState.cart!!
    val currentService = currentCart.service!!
    return viewModel.preferences.invoke(currentService).also { it: LoadState<Unit>? ->
        if (it is LoadState.Success) {
            if (it.data != null) {
                viewModel.updateQuantity(quantity, itemId)
            }
        }
    }
}
