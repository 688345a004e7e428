/*
 * On approve, logs the tap, takes the map camera's current target as a LatLng and runs
 * LocationConfirmCoroutine with it through the view model's launchDefault.
 */
package app.address.location

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment

class ApproveLocationAction(
    private val fragment: BisuAddressLocationConfirmationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.tracker.dispatch(approveEvent)
        // Takes the point where the user left the camera at tap time.
        val cameraPosition = fragment.binding.mapView.map.cameraPosition
        val latitude = cameraPosition.target.latitude
        val longitude = cameraPosition.target.longitude
        val latLng = LatLng(latitude, longitude)
        val viewModel = fragment.viewModel
        viewModel.launchDefault { LocationConfirmCoroutine(viewModel, latLng).run() }
    }
}
