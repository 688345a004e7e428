/*
 * Handles the use-my-location tap. It dispatches the analytics event and, with coarse location
 * permission, centres the camera on the user location layer's target and then requests location
 * settings. Without the permission it launches the permission request and still requests location
 * settings.
 */
package app.profile.address

import androidx.lifecycle.viewModelScope
import app.util3.hasCoarseLocationPermission
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment

class UseLocationAction(

    private val fragment: BisuProfileNewAddressMapFragment

) : () -> Unit {

    override fun invoke() {

        with(fragment) {

            tracker.dispatch(MapAnalyticsEvents.useLocationEvent)

            val context = requireContext()

            if (hasCoarseLocationPermission(context)) {

                // Without a known user position the view model looks up the current location
                (userLocationLayer?.cameraPosition()?.target)?.also {

                    moveCamera(it.latitude, it.longitude)

                    requestLocationSettings()

                } ?: viewModel.viewModelScope.launch {

                    with(viewModel) {

                        currentLocationPollingCoroutine(this@launch)
                    }
                }
            } else {

                // requestLocationSettings runs as soon as launch returns, before the user answers,
                // because launch does not wait for the permission result.
                permissionLauncher.launch(BisuProfileNewAddressMapFragment.LOCATION_PERMISSIONS)

                requestLocationSettings()
            }
        }
    }
}
