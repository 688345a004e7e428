/*
 * Compares the stored cart with one loaded through FetchCartUseCase and reports an error when
 * their items or price differ, so callers learn the local copy is stale.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.errors.ParseException
import app.model.LoadState

class ValidateLocalCartUseCase(
    private val localCartDataSource: CartRepository,
    private val cartRepository: FetchCartUseCase,
) {
    suspend operator fun invoke(): LoadState<Unit> {
        val localCart = localCartDataSource.fetchCart()
        // An Error from the fetch is returned as is, before any comparison.
        val state = cartRepository(null)
        if (state is LoadState.Error) return state

        // Success with null data, or any state that is neither Success nor Error, passes the
        // check.
        val remoteCart = (state as? LoadState.Success)?.data

        // The local cart is outdated when its items or price differ from the remote cart
        remoteCart?.let {
            val isCartItemsConflict = localCart?.cartItems != it.cartItems
            val isPriceConflict = localCart?.price != it.price

            if (isCartItemsConflict || isPriceConflict) {
                // ParseException marks the mismatch, and no data is attached.
                return LoadState.Error(ParseException(), null)
            }
        }

        return LoadState.success()
    }
}
