package app.campaign.detail

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel

/**
 * Updates the UI state when the shopping cart changes.
 */
fun observeCartChanges(
    viewModel: BisuCampaignDetailViewModel,
    cart: Cart
) {
    // The atomic update replaces only the cart and keeps concurrent changes to other fields.
    viewModel.uiState.update { currentState ->
        currentState.copy(cart = cart)
    }
}
