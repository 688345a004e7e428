/*
 * Passes the point's latitude and longitude to the fragment's moveCamera with a fixed third
 * argument of 15.0 on every call.
 */
package app.address.location

import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment

class MoveCameraAction(
    private val fragment: BisuAddressLocationConfirmationFragment
) : (LatLng) -> Unit {
    override fun invoke(latLng: LatLng) {
        fragment.moveCamera(latLng.latitude, latLng.longitude, 15.0)
    }
}
