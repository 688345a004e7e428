/*
 * Callback that closes the dialog by popping the back stack of the navigation controller found
 * from the dialog.
 */
package app.cart.state

import androidx.navigation.fragment.findNavController
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog

class PopBackStackFunction(
    private val dialog: BisuDiscountOnTargetPriceDialog,
) : Function0<Unit> {

    override fun invoke() {
        dialog.findNavController().popBackStack()
    }
}
