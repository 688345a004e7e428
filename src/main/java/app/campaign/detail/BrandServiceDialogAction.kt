/*
 * Builds and shows a dismissible banner dialog for a product whose brand belongs to a different
 * service. The positive button launches the view model's quantity update for the given product and
 * maximum quantity, and the negative button only closes the dialog. All texts come from the
 * fragment's localization by key.
 */
package app.campaign.detail

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment

internal class BrandServiceDialogAction(private val fragment: BisuCampaignDetailFragment) :Function1<Pair<String, Int>, Unit> {
    override fun invoke(it: Pair<String, Int>) {
        // productId and maxQuantity are captured by the positive action's lambda, so the update
        // uses the values passed to this call, not any later state.
        val (productId, maxQuantity) = it
        val bannerContent = BannerContent.BannerMessage(
            icon = BannerContent.BannerIcon.ResourceIcon(resourceId = R.drawable.icon_basket_error),
            title = fragment.localization.getString("bisu:brandsDifferentServiceDialog:label:title"),
            message = fragment.localization.getString("bisu:brandsDifferentServiceDialog:label:description"),
            primaryAction = BannerContent.BannerAction(
                label = fragment.localization.getString("bisu:brandsDifferentServiceDialog:button:positive"),
                onClick = {
                    val viewModel = fragment.viewModel
                    launchDefault(viewModel) {
                        viewModel.updateQuantityCoroutine(productId, maxQuantity)
                    }
                }
            ),
            secondaryAction = BannerContent.BannerAction(
                label = fragment.localization.getString("bisu:brandsDifferentServiceDialog:button:negative"),
                onClick = null
            ),
            isDismissible = true,
            icon2 = null
        )
        // requireContext throws if the fragment is not attached, and passing viewLifecycleOwner
        // ties the dialog to the fragment's view rather than to the fragment itself.
        showDialog(bannerContent = bannerContent, context = fragment.requireContext(), lifecycleOwner = fragment.viewLifecycleOwner)
    }
}
