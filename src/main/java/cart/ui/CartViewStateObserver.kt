package cart.ui

import app.binding.CartScreenBinding
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.library.android.helper.BindingAdapter

internal class CartViewStateObserver(private val fragment: BisuCartFragment) : Function1<CartViewData, Unit> {
    override fun invoke(viewState: CartViewData) {
        (fragment.binding as CartScreenBinding).apply {
            this.viewState = viewState
            executePendingBindings()
        }
        val adapter = (fragment.brandAdapter.value as BindingAdapter<BisuCartItemViewData>)
        // Every item shares the cart's service, texts and delete-selection state. A null cart or
        // item list submits an empty list, which clears the adapter.
        val cartListItems = viewState.cart?.cartItems?.map {
            BisuCartItemViewData(
                cartItem = it,
                service = viewState.cart.service,
                localizeText = viewState.localizeText,
                checkedDeleteProductIds = viewState.checkedDeleteProductIds,
                isDeleteProductsEnabled = viewState.isDeleteProductsEnabled
            )
        }
        adapter.submitList(cartListItems.orEmpty())
    }
}
