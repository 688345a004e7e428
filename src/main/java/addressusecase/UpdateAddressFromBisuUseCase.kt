/*
 * Updates an address and, when the update succeeds with data and that address is the active one,
 * re-syncs the cart by calling the fetch use case with null.
 */
package addressusecase

import app.domain.cart.FetchCartUseCase
import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import usecase.address.UpdateAddressUseCase

class UpdateAddressFromBisuUseCase(
    private val addressRepository: UpdateAddressUseCase,
    private val getActiveAddressUseCase: GetActiveAddressUseCase,
    private val cartSyncUseCase: FetchCartUseCase
) {

    suspend operator fun invoke(address: AddressRequestModel, addressId: String): LoadState<Unit> {
        val result = addressRepository.update(address, addressId)
        val data = (result as? LoadState.Success)?.data
        if (data == null) {
            return result
        }
        // A failed remote cart lookup throws here even though the update has already succeeded.
        val userActiveAddress = getActiveAddressUseCase()
        if (addressId == userActiveAddress.id) {
            cartSyncUseCase(null)
        }
        return result
    }

}
