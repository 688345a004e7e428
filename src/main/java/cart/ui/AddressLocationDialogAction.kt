/*
 * Shows a banner dialog about a missing location for a given cart address, with its title,
 * subtitle and button text looked up on the fragment's localized strings. The class is itself the
 * (Address) -> Unit callback, so an instance can be passed wherever an address handler is
 * expected, and each invoke opens a new dialog.
 */
package cart.ui

import app.selrerix.presentation.BannerContent.BannerAction
import app.selrerix.presentation.BannerContent.BannerIcon
import app.selrerix.presentation.BannerContent.BannerMessage
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.Address

class AddressLocationDialogAction(
    private val fragment: BisuCartFragment
) : (Address) -> Unit {
    /**
     * Proceeding runs SelectAddressAction with this address, and every close runs
     * CartNavigationAction. The dialog is tied to the fragment's view lifecycle, and
     * requireContext throws if the fragment is detached.
     */
    override fun invoke(address: Address) {
        // The address is bound into SelectAddressAction when the dialog is built, so proceeding
        // acts on the address passed to this invoke.
        showDialog(
            BannerMessage(
                icon = BannerIcon.ResourceIcon(R.drawable.ic_bisu_missing_location),
                title = fragment.localized.getString("bisu:verifyMissingLocationDialog:label:title"),
                subtitle = fragment.localized.getString("bisu:verifyMissingLocationDialog:label:description"),
                primaryAction = BannerAction(
                    text = fragment.localized.getString("bisu:verifyMissingLocationDialog:button:proceed"),
                    onClick = SelectAddressAction(fragment, address)
                ),
                onDismiss = CartNavigationAction(fragment)
            ),
            fragment.requireContext(),
            fragment.viewLifecycleOwner
        )
    }
}
