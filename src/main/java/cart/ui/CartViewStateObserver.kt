/*
 * Applies each cart view state to the cart screen: the data binding gets the whole state, and the
 * brand adapter gets one item per cart item carrying the service, texts and delete selection.
 */
package cart.ui

import app.binding.CartScreenBinding
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

internal class CartViewStateObserver(private val fragment: BisuCartFragment) : Function1<BisuCartViewData, Unit> {
    override fun invoke(viewState: BisuCartViewData) {
        (fragment.binding as CartScreenBinding).apply {
            setViewState(viewState)
            executePendingBindings()
        }
        val adapter = fragment.brandAdapter
        val cartListItems = viewState.cart?.cartItems?.map {
            BisuCartItemViewData(
                cartItem = it,
                service = viewState.cart.service,
                localizeText = viewState.localizeText,
                checkedDeleteProductIds = viewState.checkedDeleteProductIds,
                isDeleteProductsEnabled = viewState.isDeleteProductsEnabled
            )
        }
        // A null cart or item list submits an empty list, clearing the adapter.
        adapter.submitList(cartListItems.orEmpty())
    }
}
