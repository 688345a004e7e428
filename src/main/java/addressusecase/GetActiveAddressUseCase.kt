package addressusecase

import app.model.LoadState
import bisu.network.source.BisuCartRemoteDataSourceImpl
import datasource.CartLocalDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.Service

class GetActiveAddressUseCase(
    private val cartSource: CartLocalDataSourceImpl,
    private val cartRepository: BisuCartRemoteDataSourceImpl
) {

    suspend fun getRemoteActiveAddress(): Address {
        val cart = when (val result = cartRepository.getCart(Service.LEGACY)) {
            is LoadState.Error -> throw IllegalStateException("Cart cannot be fetched!")
            else -> (result as? LoadState.Success)?.data
        }

        // Throws NullPointerException when the result was neither Error nor Success, or the cart
        // has no address.
        return cart!!.address!!
    }

    /**
     * The address from cartSource.fetchCart() wins. Only when that result or its address is null does this
     * fall back to getRemoteActiveAddress.
     */
    suspend operator fun invoke(): Address {
        val cartEntity = cartSource.fetchCart()
        cartEntity?.address?.let {
            return it
        }
        return getRemoteActiveAddress()
    }
}
