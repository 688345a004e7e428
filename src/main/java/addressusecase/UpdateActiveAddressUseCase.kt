/*
 * Passes the address id to the remote cart source's removeItem under the legacy service, caches
 * any returned cart locally, and hands back the outcome reduced to a Unit state.
 */
package addressusecase

import app.model.LoadState
import app.model.toUnitData
import bisu.network.source.BisuCartRemoteDataSourceImpl
import datasource.CartLocalDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Service

class UpdateActiveAddressUseCase(
    private val bisuCartLocalDataSource: CartLocalDataSourceImpl,
    private val cartRepository: BisuCartRemoteDataSourceImpl
) {

    suspend operator fun invoke(addressId: String): LoadState<Unit> {
        val result = cartRepository.removeItem(addressId, Service.LEGACY)

        val cart = (result as? LoadState.Success)?.data

        // Error or empty results skip the local save, leaving the cached cart untouched.
        if (cart != null) {
            bisuCartLocalDataSource.saveCart(cart)
        }
        return result.toUnitData()
    }
}
