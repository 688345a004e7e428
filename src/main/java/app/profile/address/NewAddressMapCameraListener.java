/*
 * Reacts to map camera movements: once a move has finished, it turns the camera target into a
 * LatLng and starts a reverse-geocode coroutine in the view model's scope. The one
 * reverseGeocodeJob field keeps the latest lookup, so at most one lookup started by this listener
 * runs at a time, for the newest settled target.
 */
package app.profile.address;

import androidx.lifecycle.ViewModelKt;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import tr.com.selrerix.app.bisu.domain.model.LatLng;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapViewModel;

public final class NewAddressMapCameraListener implements CameraListener {
    public final BisuProfileNewAddressMapFragment fragment;
    /**
     * Null until the first finished move, then always the most recently launched job, even after
     * it completes.
     */
    private Job reverseGeocodeJob;

    public NewAddressMapCameraListener(final BisuProfileNewAddressMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraPositionChanged(final Map map, final CameraPosition cameraPosition, final CameraUpdateReason cameraUpdateReason, final boolean finished) {
        final BisuProfileNewAddressMapFragment fragment = this.fragment;
        // Frames during a drag or animation arrive with finished false and are skipped, so a
        // lookup runs once per settled position.
        if (finished) {
            final BisuProfileNewAddressMapViewModel viewModel = fragment.getViewModel();
            final LatLng latLng = new LatLng(cameraPosition.getTarget().getLatitude(), cameraPosition.getTarget().getLongitude());
            // Each finished move launches a fresh reverseGeocodeCoroutine carrying the target's
            // latitude and longitude, cancelling the lookup for the previous move.
            if (reverseGeocodeJob != null) {
                reverseGeocodeJob.cancel((CancellationException) null);
            }
            // The view model scope also cancels this job when the view model is cleared.
            reverseGeocodeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ReverseGeocodeCoroutineKt.reverseGeocodeCoroutine(viewModel, latLng, continuation));
        }
    }
}
