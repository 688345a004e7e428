/*
 * Sets a product's cart quantity by calling the view model's cartRepository with the current
 * campaign's service. It throws when the campaign or its service is null.
 */
package app.campaign.detail

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel

internal suspend fun updateQuantitySuspend(
    viewModel: BisuCampaignDetailViewModel,
    productId: String,
    quantity: Int
) = viewModel.cartRepository(
    viewModel.uiState.value.campaign!!.service!!,
    productId,
    quantity
)
