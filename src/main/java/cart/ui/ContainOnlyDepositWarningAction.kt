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
     * The dismiss callback is null here, so only the positive button, which runs SetCartLoadingTrueAction,
     * acts. requireContext throws if the fragment is detached, and the dialog follows the view
     * lifecycle.
     */
    override fun invoke(p1: Unit) {
        showDialog(
            BannerMessage(
                icon = BannerIcon.ResourceIcon(R.drawable.icon_bisu_deposit_gallon),
                title = fragment.localized.getString("bisu:containOnlyDepositWarningDialog:label:title"),
                subtitle = fragment.localized.getString("bisu:containOnlyDepositWarningDialog:label:description"),
                primaryAction = BannerAction(
                    text = fragment.localized.getString("bisu:containOnlyDepositWarningDialog:button:positive"),
                    onClick = SetCartLoadingTrueAction(fragment)
                ),
                onDismiss = null
            ),
            fragment.requireContext(),
            fragment.viewLifecycleOwner
        )
    }
}
