/*
 * Shows a banner dialog saying the cart was updated, with localized title, description and button
 * text, and leaves the checkout screen when the banner is dismissed.
 */
package analytics2

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import androidx.navigation.fragment.findNavController
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment

/**
 * The Unit argument carries no data and is ignored.
 */
class CartUpdatedDialogLambda(private val fragment: BisuCheckoutFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // The primary action passes no onClick, so navigating up is left to onDismiss; the dialog
        // is bound to the fragment's view lifecycle owner.
        showDialog(
            BannerContent.BannerMessage(
                icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_bisu_cart_refresh),
                title = fragment.localized.getString("bisu:cartUpdatedDialog:label:title"),
                subtitle = fragment.localized.getString("bisu:cartUpdatedDialog:label:description"),
                primaryAction =
                BannerContent.BannerAction(
                    text = fragment.localized.getString("bisu:cartUpdatedDialog:button:title"),
                    onClick = null
                ),
                onDismiss = { fragment.findNavController().navigateUp() }
            ),
            context = fragment.requireContext(),
            lifecycleOwner = fragment.viewLifecycleOwner
        )
    }
}
