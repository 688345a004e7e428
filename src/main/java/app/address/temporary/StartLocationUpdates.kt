/*
 * Logs a guest location event, then starts location updates through the fragment's provider, or
 * requests location permissions when coarse permission is missing or location is off.
 */
package app.address.temporary

import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment
import app.util3.hasCoarseLocationPermission
import app.util3.isLocationEnabled

class StartLocationUpdates(val fragment: BisuTemporaryAddressFragment) : () -> Unit {
    override fun invoke() {
        fragment.tracker.dispatch(GuestLocationEvents.guestLocationEvent)
        if (hasCoarseLocationPermission(fragment.requireContext()) && isLocationEnabled(
                fragment.requireContext()
            )
        ) {
            // A null provider makes the safe calls skip both the loading flag and start.
            fragment.activityHolder.value.locationProvider?.also {
                fragment.viewModel.setLoading(true)
            }?.start(
                fragment.locationCallback,
                5000L
            )

        } else {
            fragment.permissionLauncher.launch(BisuTemporaryAddressFragment.locationPermissions)
        }
    }
}
