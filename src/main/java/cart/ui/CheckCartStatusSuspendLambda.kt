/*
 * Fetches the cart status through the view model's use case and returns it unchanged, reacting to
 * a success on the side. A campaign dialog takes precedence; without one, a deposit-only cart
 * triggers a warning, otherwise address selection is requested.
 */
package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.CartStatus
import tr.com.selrerix.app.bisu.domain.model.CartStatus.CampaignDialog
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

internal class CheckCartStatusSuspendLambda(private val viewModel: BisuCartViewModel) {
    suspend operator fun invoke(): LoadState<CartStatus> {
        return viewModel.cartStatusUseCase()
            .also { status ->
                (status as? LoadState.Success)?.data?.apply {
                    if (campaignDialog != null) {
                        when (campaignDialog.type) {
                            CampaignDialog.Type.DISCOUNTED_PRODUCT -> {
                                campaignDialog.campaign?.also { campaign ->
                                    campaign.id?.also { viewModel.launch { ApplyCampaignCoroutine(viewModel, campaign).execute() } }
                                    viewModel.campaignLiveData.post(campaign)
                                }
                            }
                            CampaignDialog.Type.DISCOUNT_FOR_TARGET_PRICE -> campaignDialog.campaign?.also {
                                viewModel.discountTargetCampaignLiveData.post(it)
                            }
                            else -> {}
                        }
                    } else if (containsOnlyDepositProduct == true) {
                        viewModel.showContainOnlyDepositWarning.call()
                    } else {
                        viewModel.requestAddressSelection()
                    }
                }
            }
    }
}
