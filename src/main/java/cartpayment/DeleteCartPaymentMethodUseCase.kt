/*
 * Removes the cart's payment method on the server. It reads the stored cart, sends its service to
 * the payment API, and on success saves the returned cart locally before reducing the result to a
 * Unit state.
 */
package cartpayment

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import bisu.network.source.BisuCartRemoteDataSourceImpl
import repository2.CartApi
import tr.com.selrerix.app.bisu.domain.model.Cart

class DeleteCartPaymentMethodUseCase(
    private val cartLocalDataSource: CartRepository,
    cartRemoteDataSource: BisuCartRemoteDataSourceImpl,
) {

    private val paymentService: CartApi = cartRemoteDataSource

    suspend operator fun invoke(): LoadState<Unit> {
        val cart = cartLocalDataSource.fetchCart()
        // If there is no cart or no service, an error state is returned and no network call is
        // made.
        val service = cart?.service ?: return LoadState.error("Cart.service cannot be null!")
        val result = paymentService.deletePaymentMethod(service)
        (result as? LoadState.Success<*>)?.data?.let {
            cartLocalDataSource.saveCart(it as Cart)
        }
        return result.toUnitData()
    }

}
