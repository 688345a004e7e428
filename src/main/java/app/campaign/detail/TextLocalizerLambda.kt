/*
 * Wraps the view model's localizedTextUseCase as a plain (String) -> String function, so callers
 * can localize text without holding the view model.
 */
package app.campaign.detail

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel
import usecase.localize

/**
 * Localizes text strings through the view model.
 */
class TextLocalizerLambda(
    private val viewModel: BisuCampaignDetailViewModel
) : (String) -> String {
    override fun invoke(text: String): String {
        return viewModel.localizedTextUseCase.localize(text)
    }
}
