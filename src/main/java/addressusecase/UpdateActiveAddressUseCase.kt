package addressusecase

import app.model.LoadState
import app.model.toUnitData
import localsource.CartLocalDataSource
import network.source.CartRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Service
import repository2.CartApi

class UpdateActiveAddressUseCase(
    private val bisuCartLocalDataSource: CartLocalDataSource,
    cartApi: CartRemoteDataSourceImpl
) {
    private val cartRepository: CartApi = cartApi

    suspend operator fun invoke(addressId: String): LoadState<Unit> {
        val result = cartRepository.removeItem(addressId, Service.LEGACY)

        val cart = (result as? LoadState.Success)?.data

        // Only a Success carrying a cart is saved. Otherwise the stored cart stays untouched, and
        // the state is still returned as Unit.
        if (cart != null) {
            bisuCartLocalDataSource.saveCart(cart)
        }
        return result.toUnitData()
    }
}
