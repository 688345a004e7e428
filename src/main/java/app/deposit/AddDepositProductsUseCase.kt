package app.deposit

import addressusecase.GetActiveAddressUseCase
import app.cart.repository.CartRepository
import app.model.LoadState
import repository2.CartApi
import tr.com.selrerix.app.bisu.domain.model.DepositProducts
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Declares the user's deposits (empty bottles of other brands) for the active address: the
 * server adds the matching deposit products to the cart (POST {service}/cart/deposit/products)
 * and the returned cart replaces the stored one.
 */
class AddDepositProductsUseCase(
    private val cartLocalDataSource: CartRepository,
    private val cartRemoteDataSource: CartApi,
    private val activeAddressUseCase: GetActiveAddressUseCase
) {
    suspend fun addDeposits(deposits: List<SingleDeposit>): LoadState<DepositProducts> {
        // Deposits are water bottles, so a missing cart service means the water service.
        val service = cartLocalDataSource.fetchCart()?.service ?: Service.LEGACY
        val addressId = activeAddressUseCase().id
        return cartRemoteDataSource.addDepositProducts(service, addressId, deposits).also { result ->
            (result as? LoadState.Success)?.data?.cart?.let { cartLocalDataSource.saveCart(it) }
        }
    }
}
