/*
 * Zero-argument callback that asks the cart view model to refresh the cart, passing true.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class SetCartLoadingTrueAction(
    private val fragment: BisuCartFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.refreshCart(true)
    }
}
