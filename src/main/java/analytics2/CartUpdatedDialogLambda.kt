package analytics2

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import navigation.AppComponents
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment

class CartUpdatedDialogLambda(private val fragment: BisuCheckoutFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Going back happens only in onDismiss; the primary button has no click handler of its
        // own. The banner is tied to the view lifecycle rather than the fragment's.
        BannerContent.BannerMessage(
            icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_bisu_cart_refresh),
            title = fragment.localizer.localize("bisu:cartUpdatedDialog:label:title"),
            subtitle = fragment.localizer.localize("bisu:cartUpdatedDialog:label:description"),
            primaryAction =
            BannerContent.BannerAction(
                text = fragment.localizer.localize("bisu:cartUpdatedDialog:button:title"),
                onClick = null
            ),
            onDismiss = { AppComponents.findNavController(fragment).navigateUp() }
        ).showDialog(
            context = fragment.requireContext(),
            lifecycleOwner = fragment.viewLifecycleOwner
        )
    }
}
