/*
 * Callback that, given a campaign, has the cart fragment navigate to the discounted product
 * dialog, passing the campaign and a true flag.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.Campaign

class NavigateToDiscountedProductDialogReference(
    receiver: BisuCartFragment
) : (Campaign) -> Unit {

    private val fragment: BisuCartFragment = receiver

    override fun invoke(campaign: Campaign) {
        fragment.openUrl(
            CartFragmentDirections.ActionToBisuDiscountedProductDialog(
                campaign,  true
            )
        )
    }
}
