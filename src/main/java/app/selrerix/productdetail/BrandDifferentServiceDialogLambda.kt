/*
 * Given a product id and quantity pair, shows a basket-error dialog with a localized title, a
 * description and two buttons. The positive button launches forceUpdateQuantity on the fragment's
 * view model for that same pair. The negative button has no click handler of its own.
 */
package app.selrerix.productdetail

import presentation.base.launchDefault
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment

class BrandDifferentServiceDialogLambda(private val fragment: BisuProductDetailFragment) : Function1<Pair<String, Int>, Unit> {
  override fun invoke(it: Pair<String, Int>) {
    val productId = it.first
    val quantity = it.second
    // The positive action's closure captures productId and quantity, so the update applies the
    // values from this event rather than any later state.
    val message = BannerContent.BannerMessage(
        icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_basket_error),
        title = fragment.localized.getString("bisu:brandsDifferentServiceDialog:label:title"),
        subtitle = fragment.localized.getString("bisu:brandsDifferentServiceDialog:label:description"),
        primaryAction = BannerContent.BannerAction(
            text = fragment.localized.getString("bisu:brandsDifferentServiceDialog:button:positive"),
            onClick = {
              fragment.viewModel.launchDefault { fragment.viewModel.forceUpdateQuantity(productId, quantity) }
            }
        ),
        tertiaryAction = BannerContent.BannerAction(
            text = fragment.localized.getString("bisu:brandsDifferentServiceDialog:button:negative"),
            onClick = null
        ),
    )
    showDialog(message, fragment.requireContext(), fragment.viewLifecycleOwner)
  }
}
