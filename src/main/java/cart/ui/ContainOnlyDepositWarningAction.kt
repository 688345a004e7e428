package cart.ui

import app.selrerix.presentation.BannerContent.BannerAction
import app.selrerix.presentation.BannerContent.BannerIcon
import app.selrerix.presentation.BannerContent.BannerMessage
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class ContainOnlyDepositWarningAction(
    private val fragment: BisuCartFragment
) : (Unit) -> Unit {
    /**
     * Back press is null here, so only the positive button, which runs SetCartLoadingTrueAction,
     * acts. requireContext throws if the fragment is detached, and the dialog follows the view
     * lifecycle.
     */
    override fun invoke(p1: Unit) {
        showDialog(
            BannerMessage(
                icon = BannerIcon.ResourceIcon(R.drawable.icon_bisu_deposit_gallon),
                title = fragment.localized["bisu:containOnlyDepositWarningDialog:label:title"],
                description = fragment.localized["bisu:containOnlyDepositWarningDialog:label:description"],
                primaryAction = BannerAction(
                    label = fragment.localized["bisu:containOnlyDepositWarningDialog:button:positive"],
                    onAction = SetCartLoadingTrueAction(fragment)
                ),
                onBackPressed = null
            ),
            fragment.requireContext(),
            fragment.viewLifecycleOwner
        )
    }
}
