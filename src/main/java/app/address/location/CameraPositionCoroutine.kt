/*
 * Looks up the address at a camera position and stores its first line, plus whether a gesture has
 * been seen, in the view model's UI state.
 */
package app.address.location

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationViewModel

class CameraPositionCoroutine(
    val viewModel: BisuAddressLocationConfirmationViewModel,
    val latLng: LatLng,
    val userInitiated: Boolean,
) {
    suspend fun run() {
        // A lookup that returns null stores null as the address.
        val cameraPositionAddress =
            viewModel.locationRepository.reverseGeocode(latLng)?.getAddressLine(0)
        // Once true, the flag stays true, even for moves the user did not start.
        val isGestureDetected = viewModel.uiState.value.isGestureDetected || userInitiated
        viewModel.uiState.update {
            it.copy(
                isGestureDetected = isGestureDetected,
                cameraPositionAddress = cameraPositionAddress
            )
        }
    }
}
