/*
 * Shows a banner dialog whose icon is a basket error drawable and whose texts come from the
 * brandsDifferentServiceDialog keys of the fragment's localized strings. The pair carries a
 * product id and a requested quantity, and only the primary action uses them, by launching
 * forceUpdateQuantity on the fragment's view model.
 */
package productdetail.support

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment

internal class BrandServiceDialogShower(
    private val fragment: LmdProductDetailFragment,
) : (Pair<String, Int>) -> Unit {
    override fun invoke(it: Pair<String, Int>) {
        // The pair is unpacked into locals so the onClick lambda captures plain values.
        val productId = it.first
        val quantity = it.second
        // The tertiary action sets only its text, so the primary action is the only path that
        // changes the cart. The dialog needs the fragment's context and view lifecycle owner, so
        // it must be shown while the fragment is attached; requireContext throws otherwise.
        showDialog(
            BannerContent.BannerMessage(
                icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_basket_error),
                title = fragment.localized.getString("bisu:brandsDifferentServiceDialog:label:title"),
                subtitle = fragment.localized.getString("bisu:brandsDifferentServiceDialog:label:description"),
                primaryAction =
                    BannerContent.BannerAction(
                        text = fragment.localized.getString("bisu:brandsDifferentServiceDialog:button:positive"),
                        onClick = {
                            val viewModel = fragment.viewModel
                            viewModel.launchDefault {
                                // The cart of the other service is emptied first; the update then
                                // runs the same way as a tap on the stepper.
                                viewModel.forceUpdateQuantity(
                                    itemId = productId,
                                    requestedQuantity = quantity,
                                )
                            }
                        },
                    ),
                tertiaryAction =
                    BannerContent.BannerAction(
                        text = fragment.localized.getString("bisu:brandsDifferentServiceDialog:button:negative"),
                    ),
                persistent = true,
            ),
            fragment.requireContext(),
            fragment.viewLifecycleOwner,
        )
    }
}
