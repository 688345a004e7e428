package app.profile.address;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;

import tr.com.selrerix.app.bisu.domain.model.LatLng;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapViewModel;

/**
 * Sends the map centre to the view model for reverse geocoding each time a camera move finishes.
 */
public final class NewAddressMapCameraListener implements CameraListener {
    public final BisuProfileNewAddressMapFragment fragment;

    public NewAddressMapCameraListener(final BisuProfileNewAddressMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraPositionChanged(final Map map, final CameraPosition cameraPosition, final CameraUpdateReason cameraUpdateReason, final boolean finished) {
        final BisuProfileNewAddressMapFragment.Companion companion = BisuProfileNewAddressMapFragment.Companion;
        final BisuProfileNewAddressMapFragment fragment = this.fragment;
        up.l_2.f(fragment, "this$0");
        up.l_2.f(map, "<anonymous parameter 0>");
        up.l_2.f(cameraPosition, "cameraPosition");
        up.l_2.f(cameraUpdateReason, "<anonymous parameter 2>");
        // Intermediate positions during a gesture are ignored, so one lookup runs per completed
        // move rather than one per frame.
        if (finished) {
            final BisuProfileNewAddressMapViewModel viewModel = fragment.getViewModel();
            final LatLng latLng = new LatLng(cameraPosition.getTarget().getLatitude(), cameraPosition.getTarget().getLongitude());
            viewModel.getClass();
            // Each finished move launches a fresh ReverseGeocodeCoroutine carrying the target's
            // latitude and longitude.
            iq.g_2.g(a3.a_2.H(viewModel), null, 0, new ReverseGeocodeCoroutine(viewModel, latLng, null), 3);
        }
    }
}
