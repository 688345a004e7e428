/*
 * Saves the chosen coordinates onto the address held in UI state by patching it through the view
 * model's formatter. isLoading is set for the length of the request. The view model's events fire
 * only when the patch succeeds with non-null data.
 */
package app.address.location

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationViewModel
import tr.com.selrerix.app.core.domain.model.AddressRequestModel

class LocationConfirmCoroutine(
    val viewModel: BisuAddressLocationConfirmationViewModel,
    val latLng: LatLng,
) {
    suspend fun run(): LoadState<Unit> {
        val uiState = viewModel.uiState.value
        // With no address loaded, nothing is sent and isLoading is never touched.
        val address = uiState.address ?: return LoadState.error("Address cannot be null")
        val addressId = address.id
        val requestModel = AddressRequestModel(lat = latLng.latitude, lng = latLng.longitude)
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
        val result = viewModel.formatter.patch(requestModel, addressId)
        val data = (result as? LoadState.Success)?.data
        if (data != null) {
            viewModel.events.call()
        }
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false)
        return result
    }
}
