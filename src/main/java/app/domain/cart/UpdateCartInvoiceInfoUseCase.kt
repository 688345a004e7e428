/*
 * Applies an invoice-info id to the remote cart, using the service of the locally stored cart, and
 * saves any cart returned on success as the new local copy.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import repository2.CartApi

class UpdateCartInvoiceInfoUseCase(
    private val bisuCartLocalDataSource: CartRepository,
    private val cartRepository: CartApi,
) {

    suspend operator fun invoke(value: String): LoadState<Unit> {
        // Fails early if there is no stored cart or it has no service.
        val service = bisuCartLocalDataSource.fetchCart()?.service
            ?: return LoadState.error("Cart.service cannot be null!")
        val result = cartRepository.applyCoupon(
            invoiceInfoId = value,
            service = service,
        )
        val cartData = (result as? LoadState.Success)?.data

        cartData?.also {
            bisuCartLocalDataSource.saveCart(data = cartData)
        }
        // The cart data is dropped, leaving only the success or error state.
        return result.toUnitData()
    }
}
