/*
 * Shows a Yandex map where the user confirms an address position. onCreate initializes MapKit and
 * starts InitLocationCoroutine for the address id from the navigation arguments. onViewCreated
 * connects the map, the buttons and the view model's streams to action classes from
 * app.address.location. Each finished camera move goes to CameraPositionCoroutine, and moveCamera
 * animates the camera for the current-location button. The user location layer is created in
 * onStart when coarse permission is held, or else after the permission request returns.
 */
package tr.com.selrerix.app.bisu.presentation.screen.address

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.address.location.AddressLocationConfirmationArgs
import app.address.location.AddressLocationConfirmationFragmentBase
import app.address.location.BindViewDataAction
import app.address.location.CameraPositionCoroutine
import app.address.location.InitLocationCoroutine
import app.address.location.MoveCameraAction
import app.address.location.NavigateToCheckoutAction
import app.address.location.ShowLocationDialogAction
import app.address.location.proceedEvent
import app.binding.MapBinding
import app.util3.hasCoarseLocationPermission
import extensions.setDebouncedClickListener
import ixlato.mobi.waterboyandroid.R
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.user_location.UserLocationLayer
import kotlinx.coroutines.launch
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.domain.model.LatLng

class BisuAddressLocationConfirmationFragment : AddressLocationConfirmationFragmentBase<MapBinding>(
    R.layout.fragment_bisu_address_location_confirmation
), CameraListener {

    /**
     * Set by enableUserLocation; while it is null the current-location button does nothing.
     */
    var userLocationLayer: UserLocationLayer? = null
    /**
     * Registered as a field initializer so it exists before the fragment starts; the callback
     * calls enableUserLocation whatever the user granted, and a failure there is absorbed by its
     * runCatching.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            enableUserLocation()
        }

    override val viewModel by viewModels<BisuAddressLocationConfirmationViewModel>()

    /**
     * Supplies addressId for InitLocationCoroutine.
     */
    private val navArgs: AddressLocationConfirmationArgs by navArgs()

    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean
    ) {
        // Only the end of a camera move is reported, so intermediate frames of a drag or animation
        // start no coroutine.
        if (finished) {
            viewModel.viewModelScope.launch {
                // The last argument is true only for moves made by user gestures, such as a finger
                // pan, and false for moves started by code such as moveCamera.
                CameraPositionCoroutine(
                    viewModel,
                    LatLng(
                        latitude = cameraPosition.target.latitude,
                        longitude = cameraPosition.target.longitude
                    ),
                    cameraUpdateReason == CameraUpdateReason.GESTURES
                ).run()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MapKit is initialized here, before the map view is touched in onViewCreated and onStart.
        MapKitFactory.initialize(requireContext())

        // Started from onCreate, so it runs once per fragment instance and not again when only the
        // view is recreated.
        viewModel.launchDefault {
            InitLocationCoroutine(
                viewModel,
                navArgs.addressId
            ).run()
        }

    }


    override fun onStart() {
        super.onStart()
        // MapKit and the map view both need the start and stop lifecycle forwarded to them.
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()

        // With coarse permission already held the layer is created at once; otherwise both coarse
        // and fine permissions are requested.
        if (hasCoarseLocationPermission(requireContext())) {
            enableUserLocation()
        } else {
            locationPermissionLauncher.launch(LOCATION_PERMISSIONS)
        }

    }

    override fun onStop() {
        // Stops in the reverse order of onStart: map view first, then MapKit, then the superclass.
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // Registers this fragment so onCameraPositionChanged receives every camera move of
            // this map.
            mapView.map.addCameraListener(this@BisuAddressLocationConfirmationFragment)

            // Initial overview position before the address location is known
            mapView.map?.move(
                CameraPosition(Point(38.9637, 35.2433), 4.6f, 0f, 0f),
                Animation(Animation.Type.LINEAR, 0f),
                null
            )

            buttonCurrentLocation.setOnClickListener {
                // Recenters on the layer's camera position and keeps its zoom; nothing happens
                // before the layer exists or while it reports no position.
                userLocationLayer?.cameraPosition()?.let { position ->
                    moveCamera(
                        position.target.latitude,
                        position.target.longitude,
                        position.zoom.toDouble()
                    )
                }
            }

        }

        tracker.dispatch(proceedEvent)

        // Dialog texts are looked up once, when the view is created, and handed to
        // ShowLocationDialogAction.
        val title =
            localized.getString("bisu:verifyLocationDialog:label:title")
        val message =
            localized.getString("bisu:verifyLocationDialog:label:description")
        val positiveButtonText =
            localized.getString("bisu:verifyLocationDialog:button:positive")
        val negativeButtonText =
            localized.getString("bisu:verifyLocationDialog:button:negative")

        binding.buttonConfirmAddress.setDebouncedClickListener(
            ShowLocationDialogAction(
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                this@BisuAddressLocationConfirmationFragment
            )
        )

        with(viewModel) {
            // The state flow is observed as LiveData and bound by BindViewDataAction;
            // selectedLocation events go to MoveCameraAction and the events stream to
            // NavigateToCheckoutAction.
            uiState.asLiveData().observeLiveData(
                BindViewDataAction(this@BisuAddressLocationConfirmationFragment)
            )
            selectedLocation.observeEvent(
                MoveCameraAction(this@BisuAddressLocationConfirmationFragment)
            )
            events.observeEvent(
                NavigateToCheckoutAction(this@BisuAddressLocationConfirmationFragment)
            )


        }

    }

    private fun enableUserLocation() {
        // Any exception from creating the layer is swallowed, which leaves userLocationLayer as it
        // was.
        runCatching {

            val userLocationLayer = MapKitFactory.getInstance()
                .createUserLocationLayer(binding.mapView.mapWindow).apply {
                    setVisible(true)
                    setHeadingEnabled(true)
                }

            // The local value shadows the field, so "this." is needed to store the layer.
            this.userLocationLayer = userLocationLayer

        }
    }


    fun moveCamera(
        latitude: Double,
        longitude: Double,
        zoomLevel: Double
    ) {
        // Moves with a one-second smooth animation and no azimuth or tilt; the zoom is narrowed to
        // Float, so 15.0 becomes 15f.
        binding.mapView.map?.move(
            CameraPosition(
                Point(latitude, longitude),
                zoomLevel.toFloat(),
                0f,
                0f
            ),
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }


    companion object {
        /**
         * Both permissions are requested together in a single launch.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
