/*
 * Deletes an address, syncs remote configuration and, when the deleted address was the active one,
 * resets the service from the sync result. An error from any of these steps is returned in place
 * of the delete result.
 */
package addressusecase

import usecase.address.DeleteAddressUseCase
import app.domain.cart.EmptyCartUseCase
import app.model.LoadState
import sync.RemoteSync
import tr.com.selrerix.app.core.domain.model.Service

class DeleteAddressAndResetServiceUseCase(
    private val activeAddressRepository: DeleteAddressUseCase,
    private val getActiveAddressUseCase: GetActiveAddressUseCase,
    private val remoteSync: RemoteSync,
    private val serviceResolver: EmptyCartUseCase,
) {

    suspend fun deleteAddress(addressId: String): LoadState<Unit> {
        val result = activeAddressRepository.delete(addressId)
        if (result is LoadState.Error) return result
        val lmdConfigurationResult = remoteSync.sync()
        // A sync error is returned even though the delete has already succeeded.
        if (lmdConfigurationResult is LoadState.Error) return lmdConfigurationResult
        // The active address is read after both the delete and the sync, and only its id is
        // compared.
        val deleteActiveAddress = getActiveAddressUseCase()
        // The service only changes when the deleted address was the active one.
        if (addressId != deleteActiveAddress.id) return result
        // LMD only when sync succeeded with biriAvailable true; otherwise LEGACY.
        val lmdLoaded = (lmdConfigurationResult as? LoadState.Success)?.data?.biriAvailable == true
        // For example, a Success with biriAvailable false resolves LEGACY. Only an Error from the
        // service call replaces the delete result.
        return when (val serviceResult = serviceResolver(if (lmdLoaded) Service.LMD else Service.LEGACY)) {
            is LoadState.Error -> serviceResult
            else -> result
        }
    }
}
