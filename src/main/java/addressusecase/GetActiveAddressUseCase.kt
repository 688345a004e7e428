package addressusecase

import androidx.compose.ui.platform.b1_2
import app.model.LoadState
import network.source.CartRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.Service
import repository2.CartApi

class GetActiveAddressUseCase(
    private val cartSource: b1_2,
    cartApi: CartRemoteDataSourceImpl
) {

    private val cartRepository: CartApi = cartApi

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
     * The address from cartSource.o() wins. Only when that result or its address is null does this
     * fall back to getRemoteActiveAddress.
     */
    suspend operator fun invoke(): Address {
        val cartEntity = cartSource.o()
        cartEntity?.address?.let {
            return it
        }
        return getRemoteActiveAddress()
    }
}
