/*
 * Loads all addresses from the API and stores the list in the cache, returning it as a Success
 * with no dialog.
 */
package usecase.address

import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import app.model.LoadState
import app.network.source.CoreAddressesRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Address

class FetchAddressesUseCase internal constructor(
    private val api: CoreAddressesRemoteDataSourceImpl,
    private val cache: CoreAddressesLocalDataSourceImpl,
) {

    suspend fun fetch(): LoadState<List<Address>> {
        val loadState = api.getAddresses()
        if (loadState is LoadState.Error) {
            return loadState
        }

        // Any non-error state without data becomes an empty list, which is still saved to the
        // cache.
        val addresses = (loadState as? LoadState.Success)?.data ?: emptyList()
        cache.saveAddresses(addresses)
        return LoadState.Success(addresses, null)
    }
}
