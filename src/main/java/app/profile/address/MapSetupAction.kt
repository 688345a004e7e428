/*
 * Sets up location tracking once the map is ready. It creates a visible, heading-enabled user
 * location layer on the map window, registers the fragment as the layer's object listener, starts
 * the location provider and asks for the last known location, then launches the view model's
 * location polling in the view model's scope.
 */
package app.profile.address

import com.yandex.mapkit.MapKitFactory
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapViewModel

class MapSetupAction(

    private val fragment: BisuProfileNewAddressMapFragment,

    private val model: BisuProfileNewAddressMapViewModel

) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {

        with(fragment) {

            with(BisuProfileNewAddressMapFragment) {

                // Any failure creating the layer is swallowed; the layer then keeps its previous
                // value, and the null-aware call below skips the listener if that value is null.
                runCatching {

                    userLocationLayer = MapKitFactory.getInstance().createUserLocationLayer(
                        binding.mapView.mapWindow
                    ).apply {

                        isVisible = true

                        isHeadingEnabled = true
                    }
                }

                userLocationLayer?.setObjectListener(fragment)

                locationHelper.value.run {

                    locationProvider?.start(locationListener, 5000L)

                    locationProvider?.requestLastLocation(locationListener)
                }

                with(model) {

                    viewModelScope.launch {

                        with(model) {

                            currentLocationPollingCoroutine(this@launch)
                        }
                    }
                }
            }
        }
    }
}
