/*
 * Shows a localized banner dialog for a (productId, quantity) pair, the same shape that
 * UpdateQuantityErrorHandler posts. Its title, description and both button texts are looked up by
 * key on fragment.localized. The primary button runs UpdateQuantityAction for the pair, and the
 * secondary button has no action. The dialog uses the fragment's context and view lifecycle owner.
 */
package vendordetail

import ixlato.mobi.waterboyandroid.R
import app.selrerix.presentation.BannerContent.BannerAction
import app.selrerix.presentation.BannerContent.BannerIcon
import app.selrerix.presentation.BannerContent.BannerMessage
import app.selrerix.presentation.showDialog
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment

internal class ShowDifferentServiceDialog(
    private val fragment: BisuVendorDetailFragment,
) : (Pair<String, Int>) -> Unit {
    override fun invoke(pair: Pair<String, Int>) {
        // apply makes localized the receiver, so each getString call below resolves on it.
        fragment.localized.apply {
            val productId = pair.first
            val quantity = pair.second
            val title = getString("bisu:brandsDifferentServiceDialog:label:title")
            val description = getString("bisu:brandsDifferentServiceDialog:label:description")
            val textPositive = getString("bisu:brandsDifferentServiceDialog:button:positive")
            val textNegative = getString("bisu:brandsDifferentServiceDialog:button:negative")
            // The UpdateQuantityAction is only built here; it runs when the primary button is
            // pressed.
            val message = BannerMessage(
                icon = BannerIcon.ResourceIcon(R.drawable.icon_basket_error),
                title = title,
                subtitle = description,
                primaryAction = BannerAction(
                    textPositive,
                    UpdateQuantityAction(
                        fragment = fragment,
                        productId = productId,
                        quantity = quantity
                    )
                ),
                secondaryAction = BannerAction(textNegative, null)
            )
            showDialog(message, fragment.requireContext(), fragment.viewLifecycleOwner)
        }
    }
}
