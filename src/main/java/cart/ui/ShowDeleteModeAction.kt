/*
 * Callback taking Unit that opens the minimum order amount dialog with a true flag.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class ShowDeleteModeAction(
    private val fragment: BisuCartFragment
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        fragment.openUrl(CartFragmentDirections.ActionToBisuMinOrderAmountDialog(true))
    }
}
