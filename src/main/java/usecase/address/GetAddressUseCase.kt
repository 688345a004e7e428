/*
 * Looks up an address by id in the cache, falling back to a full refetch that repopulates the
 * cache, then reads the cache again.
 */
package usecase.address

import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Address

class GetAddressUseCase(
    private val cache: CoreAddressesLocalDataSourceImpl,
    private val fetchAddresses: FetchAddressesUseCase,
) {

    suspend fun getAddressByIdFromCache(id: String): Address? {
        val addresses = cache.getAddresses()
        return addresses.firstOrNull { it.id == id }
    }

    suspend fun getAddress(id: String): LoadState<Address> {
        val address = getAddressByIdFromCache(id)
        if (address != null) {
            return LoadState.Success(address, null)
        }

        // The fetch saves to the cache, so the second lookup below sees the fresh list.
        val loadState = fetchAddresses.fetch()
        if (loadState is LoadState.Error) {
            return loadState
        }

        val fetchedAddress = getAddressByIdFromCache(id)
        return if (fetchedAddress != null) {
            LoadState.Success(fetchedAddress, null)
        } else {
            // Reached when the refetch succeeded but the id is still absent.
            LoadState.error("Address not found! AddressId: $id")
        }
    }
}
