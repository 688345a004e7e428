/*
 * Shows a persistent dialog, with localized texts, warning about brands from a different service.
 * Its positive button adds the product with its quantity through AddProductToCartAction, and its
 * negative button has no click handler of its own.
 */
package app.category3

import app.selrerix.presentation.BannerContent.BannerAction
import app.selrerix.presentation.BannerContent.BannerIcon
import app.selrerix.presentation.BannerContent.BannerMessage
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R

class ServiceConflictDialog(private val fragment: BisuCategoryDetailFragment) : (Pair<String, Int>) -> Unit {
    override fun invoke(pair: Pair<String, Int>) {
        val (productId, quantity) = pair
        // requireContext throws if the fragment is not attached when the callback runs, and the
        // dialog is bound to the fragment's view lifecycle owner.
        showDialog(
            message = BannerMessage(
                icon = BannerIcon.ResourceIcon(R.drawable.icon_basket_error),
                title = fragment.localized.getString("bisu:brandsDifferentServiceDialog:label:title"),
                subtitle = fragment.localized.getString("bisu:brandsDifferentServiceDialog:label:description"),
                primaryAction = BannerAction(
                    fragment.localized.getString("bisu:brandsDifferentServiceDialog:button:positive"),
                    AddProductToCartAction(fragment, productId, quantity)
                ),
                secondaryAction = null,
                tertiaryAction = BannerAction(
                    fragment.localized.getString("bisu:brandsDifferentServiceDialog:button:negative"),
                    onClick = null
                ),
                persistent = true
            ),
            context = fragment.requireContext(),
            lifecycleOwner = fragment.getViewLifecycleOwner()
        )
    }
}
