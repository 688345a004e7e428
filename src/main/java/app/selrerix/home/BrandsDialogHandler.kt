/*
 * Builds a banner dialog from the localized brandsDifferentServiceAddressDialog strings and shows
 * it when invoked with a brand id. Its positive button runs UpdateAddressLambda for that id.
 */
package app.selrerix.home

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

class BrandsDialogHandler(private val fragment: BisuHomeFragment) : (String) -> Unit {
    override fun invoke(brandId: String) {
        // The primary action captures brandId through UpdateAddressLambda. The tertiary action has
        // a null click handler, so that button carries only its text.
        val banner = BannerContent.BannerMessage(
            icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_basket_error),
            title = fragment.localized.getString("bisu:brandsDifferentServiceAddressDialog:label:title"),
            subtitle = fragment.localized.getString("bisu:brandsDifferentServiceAddressDialog:label:description"),
            primaryAction = BannerContent.BannerAction(
                text = fragment.localized.getString("bisu:brandsDifferentServiceAddressDialog:button:positive"),
                onClick = UpdateAddressLambda(fragment, brandId),
            ),
            tertiaryAction = BannerContent.BannerAction(fragment.localized.getString("bisu:brandsDifferentServiceAddressDialog:button:negative"), null)
        )
        // requireContext throws if the fragment is not attached. The dialog is shown against the
        // fragment's view lifecycle owner.
        showDialog(banner, fragment.requireContext(), fragment.viewLifecycleOwner)
    }
}
