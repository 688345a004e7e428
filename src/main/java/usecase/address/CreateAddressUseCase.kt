/*
 * Creates an address through the API, saves the full address list it returns to the cache, then
 * returns the entry matching the created id; API errors pass through and nothing is cached.
 */
package usecase.address

import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import app.model.LoadState
import app.network.source.CoreAddressesRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.AddressRequestModel

class CreateAddressUseCase internal constructor(
    private val api: CoreAddressesRemoteDataSourceImpl,
    private val cache: CoreAddressesLocalDataSourceImpl,
) {

    suspend fun create(model: AddressRequestModel): LoadState<Address> {
        when (val loadState = api.createAddress(model)) {
            is LoadState.Success -> {
                val result = loadState.data
                // Throws a NullPointerException if the success payload has no address list.
                val addresses = result.addresses!!
                cache.saveAddresses(addresses)

                // Throws NoSuchElementException when no entry matches createdAddressId, after the
                // cache has already been saved.
                val created = addresses.first { it.id == result.createdAddressId }
                return LoadState.Success(created, loadState.dialog)
            }

            is LoadState.Error -> return loadState
        }
    }
}
