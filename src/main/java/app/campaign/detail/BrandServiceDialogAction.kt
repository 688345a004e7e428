/*
 * Turns a product id and maximum quantity into a confirmation dialog on the campaign detail
 * fragment. Confirming launches the view model's quantity update for that product, while the
 * negative button is given no click handler of its own.
 */
package app.campaign.detail

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment

internal class BrandServiceDialogAction(private val fragment: BisuCampaignDetailFragment) :Function1<Pair<String, Int>, Unit> {
    override fun invoke(it: Pair<String, Int>) {
        // The pair is read as product id first and maximum quantity second, so a caller that swaps
        // them sends the wrong values to the update.
        val (productId, maxQuantity) = it
        val bannerContent = BannerContent.BannerMessage(
            icon = BannerContent.BannerIcon.ResourceIcon(resId = R.drawable.icon_basket_error),
            title = fragment.localized.getString("bisu:brandsDifferentServiceDialog:label:title"),
            subtitle = fragment.localized.getString("bisu:brandsDifferentServiceDialog:label:description"),
            primaryAction = BannerContent.BannerAction(
                text = fragment.localized.getString("bisu:brandsDifferentServiceDialog:button:positive"),
                onClick = {
                    val viewModel = fragment.viewModel
                    viewModel.launchDefault {
                        // The view model is read when the button is pressed, not when the dialog
                        // is built, and the update runs as a coroutine through launchDefault.
                        viewModel.updateQuantityCoroutine(productId, maxQuantity)
                    }
                }
            ),
            secondaryAction = BannerContent.BannerAction(
                text = fragment.localized.getString("bisu:brandsDifferentServiceDialog:button:negative"),
                onClick = null
            ),
        )
        // requireContext throws if the fragment is not attached, and the view lifecycle owner ties
        // the dialog to the fragment's view.
        showDialog(message = bannerContent, context = fragment.requireContext(), lifecycleOwner = fragment.viewLifecycleOwner)
    }
}
