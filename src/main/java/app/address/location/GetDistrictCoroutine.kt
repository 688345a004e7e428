/*
 * Loads a district by id through the view model's address use case and returns that result
 * unchanged.
 */
package app.address.location

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationViewModel
import tr.com.selrerix.app.core.domain.model.District

suspend fun BisuAddressLocationConfirmationViewModel.getDistrict(
    districtId: Int
): LoadState<District> {
    return addressUseCase.getDistrict(districtId).also { result ->
        (result as? LoadState.Success)?.data?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            // Only a success with both coordinates posts a point to selectedLocation; errors and
            // partial coordinates leave it untouched.
            if (latitude != null && longitude != null) {
                selectedLocation.post(LatLng(latitude, longitude))
            }
        }
    }
}
