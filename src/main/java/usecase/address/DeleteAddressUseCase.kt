package usecase.address

import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import app.model.LoadState
import app.model.toUnitData
import app.network.source.CoreAddressesRemoteDataSourceImpl
import app.repository.AddressCacheProvider
import service.api.AddressRepository

class DeleteAddressUseCase(
    api: CoreAddressesRemoteDataSourceImpl,
    cache: CoreAddressesLocalDataSourceImpl,
) {
    private val api: AddressRepository = api
    private val cache: AddressCacheProvider = cache

    suspend fun delete(id: String): LoadState<Unit> {
        val loadState = api.deleteAddress(id)
        (loadState as? LoadState.Success)?.data?.let {
            cache.saveAddresses(it)
        }

        // The returned address list is dropped, so callers only learn success or failure.
        return loadState.toUnitData()
    }
}
