/*
 * Suspending address operations: listing, creating from an AddressRequestModel, updating or
 * patching one address by its location id, and deleting by location id. Create, update and patch
 * each yield a CreateAddressResult, while delete yields a list of addresses.
 */
package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.CreateAddressResult

/**
 * What CoreAddressesRemoteDataSourceImpl offers its callers.
 */
interface AddressRepository {
    suspend fun getAddresses(): LoadState<List<Address>>
    suspend fun createAddress(address: AddressRequestModel ): LoadState<tr.com.selrerix.app.core.domain.model.CreateAddressResult>
    suspend fun updateAddress(address: AddressRequestModel, locationId: String ): LoadState<tr.com.selrerix.app.core.domain.model.CreateAddressResult>
    suspend fun patchAddress(address: AddressRequestModel, locationId: String): LoadState<tr.com.selrerix.app.core.domain.model.CreateAddressResult>
    suspend fun deleteAddress(locationId: String): LoadState<List<Address>>
}
