/*
 * Creates an address, tries to make it the active one and then triggers a remote sync.
 * createAddress calls selectCreatedAddress only when creation returns a Success with non-null
 * data. Selection happens at once for an empty or missing cart. Otherwise it happens only when
 * serviceResolver, called with the cart's service, returns a Success with non-null data.
 */
package addressusecase

import usecase.address.CreateAddressUseCase
import app.selrerix.storage.CoreAddressesLocalDataSourceImpl
import datasource.CartLocalDataSourceImpl
import app.domain.cart.EmptyCartUseCase
import app.model.LoadState
import sync.RemoteSync
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.Service

class CreateAndSelectAddressUseCase(
    private val addressRepository: CreateAddressUseCase,
    private val cartRepository: CartLocalDataSourceImpl,
    private val remoteSync: RemoteSync,
    private val addressListProvider: CoreAddressesLocalDataSourceImpl,
    private val selectionStore: UpdateActiveAddressUseCase,
    private val serviceResolver: EmptyCartUseCase,
) {

    suspend fun createAddress(model: AddressRequestModel): LoadState<Address> {
        val result = addressRepository.create(model)
        // A creation error returns before any selection or sync happens.
        if (result is LoadState.Error) return result
        val address = (result as? LoadState.Success)?.data
        if (address != null) {
            selectCreatedAddress(address.id)
        }
        // The sync runs for every non-error result, including a Success with null data, and its
        // own result is ignored.
        remoteSync.sync()
        // With exactly one saved address the created one is returned as a new success.
        return when {
            // With any other address count, the creation result is returned unchanged.
            addressListProvider.getAddresses().size == 1 -> if (address == null) result else LoadState.Success(address, null)
            else -> result
        }
    }

    suspend fun selectCreatedAddress(addressId: String) {
        val cart = cartRepository.fetchCart()
        // Without items in the cart the address is selected without a service check.
        if (cart == null || cart.cartItems.isNullOrEmpty()) {
            selectionStore(addressId)
            return
        }
        // A cart with items but no service is checked as LEGACY.
        val service = cart.service ?: Service.LEGACY
        val serviceResult = serviceResolver(service)
        // An Error, or a Success with null data, leaves the selection unchanged and reports
        // nothing to the caller.
        if ((serviceResult as? LoadState.Success)?.data != null) {
            selectionStore(addressId)
        }
    }
}
