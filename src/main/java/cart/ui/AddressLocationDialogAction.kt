package cart.ui

import app.selrerix.presentation.BannerContent.BannerAction
import app.selrerix.presentation.BannerContent.BannerIcon
import app.selrerix.presentation.BannerContent.BannerMessage
import app.selrerix.presentation.showDialog
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.Address

class AddressLocationDialogAction(
    private val fragment: BisuCartFragment
) : (Address) -> Unit {
    /**
     * Proceeding runs SelectAddressAction with this address, and back press runs
     * CartNavigationAction. The dialog is tied to the fragment's view lifecycle, and
     * requireContext throws if the fragment is detached.
     */
    override fun invoke(address: Address) {
        showDialog(
            BannerMessage(
                icon = BannerIcon.ResourceIcon(2131231523),
                title = fragment.localized["bisu:verifyMissingLocationDialog:label:title"],
                description = fragment.localized["bisu:verifyMissingLocationDialog:label:description"],
                primaryAction = BannerAction(
                    label = fragment.localized["bisu:verifyMissingLocationDialog:button:proceed"],
                    onAction = SelectAddressAction(fragment, address)
                ),
                onBackPressed = CartNavigationAction(fragment)
            ),
            fragment.requireContext(),
            fragment.viewLifecycleOwner
        )
    }
}
