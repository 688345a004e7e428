package app.campaign.detail

import app.model.LoginState
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel

/**
 * Handles adding a product to the cart based on authentication status.
 */
suspend fun onAddToCart(
    viewModel: BisuCampaignDetailViewModel,
    productId: String
) {
    // Signed-in users get one unit added. Signed-out users are sent to login instead, and nothing
    // is added.
    when (viewModel.authStatusUseCase()) {
        LoginState.LOGGED_IN -> viewModel.updateQuantity(1, productId)
        LoginState.GUEST -> viewModel.navigationEvents.call()
    }
}
