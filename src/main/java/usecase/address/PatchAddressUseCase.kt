package usecase.address

import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import app.model.LoadState
import app.model.toUnitData
import app.network.source.CoreAddressesRemoteDataSourceImpl
import app.repository.AddressCacheProvider
import service.api.AddressRepository
import tr.com.selrerix.app.core.domain.model.AddressRequestModel

class PatchAddressUseCase(
    api: CoreAddressesRemoteDataSourceImpl,
    cache: CoreAddressesLocalDataSourceImpl,
) {
    private val api: AddressRepository = api
    private val cache: AddressCacheProvider = cache

    suspend fun patch(model: AddressRequestModel, id: String): LoadState<Unit> {
        val loadState = api.patchAddress(model, id)
        (loadState as? LoadState.Success)?.data?.let {
            // A Success whose addresses is null saves an empty list instead.
            cache.saveAddresses(it.addresses ?: emptyList())
        }

        return loadState.toUnitData()
    }
}
