/*
 * Opens the discount-on-target-price dialog for the given campaign, with the bottom navigation
 * argument set to true, by passing the action to the cart fragment's openUrl.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.Campaign

internal class NavigateToDiscountTargetPriceRef(private val fragment: BisuCartFragment) : Function1<Campaign, Unit> {
    override fun invoke(campaign: Campaign) {
        fragment.openUrl(
            CartFragmentDirections.ActionToBisuDiscountOnTargetPriceDialog(
                campaign = campaign,
                showBottomNavigation = true
            )
        )
    }
}
