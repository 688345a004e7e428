/*
 * Callback taking Unit that only has the cart fragment open categories; the argument is ignored.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class RefreshCartAction(
    private val fragment: BisuCartFragment
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        fragment.openCategories()
    }
}
