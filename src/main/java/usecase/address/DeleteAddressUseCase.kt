/*
 * Deletes an address through the API, caches the address list it returns, and reduces the result
 * to LoadState<Unit>.
 */
package usecase.address

import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import app.model.LoadState
import app.model.toUnitData
import app.network.source.CoreAddressesRemoteDataSourceImpl

class DeleteAddressUseCase internal constructor(
    private val api: CoreAddressesRemoteDataSourceImpl,
    private val cache: CoreAddressesLocalDataSourceImpl,
) {

    suspend fun delete(id: String): LoadState<Unit> {
        val loadState = api.deleteAddress(id)
        (loadState as? LoadState.Success)?.data?.let {
            cache.saveAddresses(it)
        }

        return loadState.toUnitData()
    }
}
