/*
 * Loads an address by id and fills the location screen from it. On success, the address goes into
 * UI state. If it has usable coordinates, they are posted as the selected location and gesture
 * detection is turned off. Otherwise the district is fetched inside launchDefault. The load result
 * is returned unchanged either way, so the caller handles failures itself.
 */
package app.address.location

import app.model.LoadState
import app.util3.isNullOrZero
import kotlinx.coroutines.flow.update
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationViewModel
import tr.com.selrerix.app.core.domain.model.Address

class InitLocationCoroutine(
    val viewModel: BisuAddressLocationConfirmationViewModel,
    val addressId: String,
) {
    suspend fun run(): LoadState<Address> {
        val result = viewModel.reverseGeocodeUseCase.getAddress(addressId)
        // A non-Success result, or a Success with null data, skips every state update.
        val data = (result as? LoadState.Success)?.data
        if (data != null) {
            val address = data as Address
            viewModel.uiState.update { it.copy(address = address) }
            if (isNullOrZero(address.lat).not() && isNullOrZero(address.lng).not()) {
                // The `!!` here depends on the two checks above having passed.
                val latLng = LatLng(address.lat!!, address.lng!!)
                viewModel.uiState.update { it.copy(isGestureDetectionNeeded = false) }
                viewModel.selectedLocation.post(latLng)
            } else {
                // No coordinates on the address: fall back to the district's location
                address.district?.districtId?.let { districtId ->
                    viewModel.launchDefault {
                        viewModel.getDistrict(districtId)
                    }
                }
            }
        }
        return result
    }
}
