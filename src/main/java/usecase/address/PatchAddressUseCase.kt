/*
 * Sends an address patch for the given id to the API, saves the address list from a successful
 * response to the cache, and returns the outcome as LoadState<Unit>.
 */
package usecase.address

import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import app.model.LoadState
import app.model.toUnitData
import app.network.source.CoreAddressesRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.AddressRequestModel

class PatchAddressUseCase internal constructor(
    private val api: CoreAddressesRemoteDataSourceImpl,
    private val cache: CoreAddressesLocalDataSourceImpl,
) {

    suspend fun patch(model: AddressRequestModel, id: String): LoadState<Unit> {
        val loadState = api.patchAddress(model, id)
        (loadState as? LoadState.Success)?.data?.let {
            // A missing address list is saved as an empty list.
            cache.saveAddresses(it.addresses ?: emptyList())
        }

        return loadState.toUnitData()
    }
}
