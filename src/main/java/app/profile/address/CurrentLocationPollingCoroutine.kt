package app.profile.address

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapViewModel

// Checks up to 100 times, 100 ms apart, for a location and forwards the first one found
internal suspend fun BisuProfileNewAddressMapViewModel.currentLocationPollingCoroutine(
    scope: CoroutineScope
) {
    repeat(100) {
        // Stops polling as soon as the scope is cancelled.
        scope.ensureActive()

        selectedLocation.value?.let { latLng ->
            cameraTargetEvents.tryEmit(latLng)
            return
        }
        // Waits at most about 10 s (100 × 100 ms). If no location appears, nothing is emitted.
        delay(100)
    }
}
