/*
 * Zero-argument callback that asks the cart view model to refresh the cart, passing false.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class SetCartLoadingFalseAction(
    private val fragment: BisuCartFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.refreshCart(false)
    }
}
