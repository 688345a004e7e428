/*
 * Moves the map fragment's camera to a received coordinate: the latitude and longitude are
 * unpacked from the LatLng and passed to moveCamera, which is resolved with the fragment and its
 * companion both in scope.
 */
package app.profile.address

import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment

class CameraTargetHandler(

    private val fragment: BisuProfileNewAddressMapFragment

) : (LatLng) -> Unit {

    override fun invoke(latLng: LatLng) {

        with(fragment) {

            with(latLng) {

                with(BisuProfileNewAddressMapFragment) {

                    moveCamera(latitude, longitude)
                }
            }
        }
    }
}
