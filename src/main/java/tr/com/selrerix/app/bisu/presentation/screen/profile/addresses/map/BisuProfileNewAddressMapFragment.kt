/*
 * Runs the first step of adding an address on a MapKit map. Setup order matters: MapKit is
 * initialised in onCreate, started in onStart before the map view, and stopped in onStop after it.
 * Search text either clears the view model's mutableSearchState or asks for suggestions; the
 * suggestion list, search results and view model camera events all end in camera moves. Device
 * fixes land in viewModel.selectedLocation. Confirm needs an address in searchState; it asks the
 * user first and hands the snapshot step to ConfirmWithSnapshotAction.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.MapSearchBinding
import app.binding.SuggestItemBinding
import app.profile.address.CameraTargetHandler
import app.profile.address.CancelConfirmAction
import app.profile.address.ConfirmWithSnapshotAction
import app.profile.address.HiltNewAddressMapFragment
import app.profile.address.MapAnalyticsEvents
import app.profile.address.MapSetupAction
import app.profile.address.NewAddressMapCameraListener
import app.profile.address.SearchSubmitFunction
import app.profile.address.SearchTapLogger
import app.profile.address.SuggestQueryAction
import app.profile.address.ViewDataBinder
import app.location.LocationHelper
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import app.util3.isLocationEnabled
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import com.yandex.mapkit.search.SuggestType
import com.yandex.mapkit.user_location.ObjectEvent
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import extensions.setDebouncedClickListener
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.LatLng
import tr.com.selrerix.app.library.android.helper.BindingAdapter

/**
 * New address, first step: the user moves the map (or searches, or uses the device's location)
 * until the pin is on the address, confirms, and the address under the pin goes on to the address
 * form together with a snapshot of the map.
 */
class BisuProfileNewAddressMapFragment :
    HiltNewAddressMapFragment<MapSearchBinding>(R.layout.fragment_bisu_profile_map), UserLocationObjectListener {

    /** Receives the location updates and the last known location of the location provider. */
    interface LocationUpdateListener : LocationListener {
        /**
         * Takes a nullable location, so a missing last known location can use the same entry point
         * as live updates.
         */
        operator fun invoke(location: Location?)

        /**
         * Live updates are never null and are routed into invoke.
         */
        override fun onLocationChanged(location: Location) = invoke(location)
    }

    /**
     * Scoped to this fragment; the search state and camera events observed below come from it.
     */
    override val viewModel: BisuProfileNewAddressMapViewModel by viewModels()

    var userLocationLayer: UserLocationLayer? = null

    /**
     * Lazy, so requireActivity is called only once the fragment is attached and a location is
     * needed.
     */
    val locationHelper = lazy { LocationHelper(requireActivity()) }

    /** Both the location updates and the last known location land here as the device's position. */
    val locationListener = object : LocationUpdateListener {
        override fun invoke(location: Location?) {
            // A null location (for example, no last known fix) is ignored and leaves the current
            // selection in place.
            location ?: return
            viewModel.selectedLocation.value = LatLng(location.latitude, location.longitude)
        }
    }

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.any { it }) {
            // Granting either permission counts as allowed and runs map setup. When both are
            // denied, the map stays on its initial overview.
            tracker.dispatch(MapAnalyticsEvents.allowOnceEvent)
            MapSetupAction(this, viewModel)(Unit)
        } else {
            tracker.dispatch(MapAnalyticsEvents.deniedEvent)
        }
    }

    /**
     * Both the search manager and the suggest session are created on first use, so the first
     * suggestion query builds both.
     */
    val searchManager = lazy { SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED) }
    val suggestSession: Lazy<SuggestSession> = lazy { searchManager.value.createSuggestSession() }
    var searchSession: Session? = null
    /**
     * Limits suggestions to geographic objects.
     */
    val suggestOptions: SuggestOptions = SuggestOptions().setSuggestTypes(SuggestType.GEO.value)

    /** The part of the map on screen; searches and suggestions look inside it. */
    val boundingBox: BoundingBox
        get() = binding.mapView.map.visibleRegion.let { BoundingBox(it.bottomLeft, it.topRight) }

    /** A search result moves the camera to the first place found. */
    val searchListener = object : Session.SearchListener {
        override fun onSearchResponse(response: Response) {
            // Uses only the first result's first geometry point. If any step is missing, the
            // camera stays where it is.
            response.collection.children.firstOrNull()?.obj?.geometry?.firstOrNull()?.point?.let {
                moveCamera(it.latitude, it.longitude)
            }
        }

        // A failed search leaves the camera and the suggestions untouched.
        override fun onSearchError(error: com.yandex.runtime.Error) {
        }
    }

    val suggestListener = object : SuggestSession.SuggestListener {
        override fun onResponse(response: SuggestResponse) {
            viewModel.mutableSearchState.update { it.copy(suggestions = response.items) }
        }

        override fun onError(error: com.yandex.runtime.Error) {
            // On error the list is emptied, so suggestions from an earlier query do not stay on
            // screen.
            viewModel.mutableSearchState.update { it.copy(suggestions = emptyList()) }
        }
    }

    /** Picking a suggestion moves the camera to it and closes the list. */
    private val suggestAdapter by lazy {
        BindingAdapter<SuggestItem, SuggestItemBinding>(R.layout.item_bisu_search_address) {
            // Inside this block, binding is the row's binding, which is why the fragment's binding
            // is reached through the labelled this below.
            onBind = { item -> binding.setSuggestItem(item) }
            setClickListener { item ->
                item.center?.let { moveCamera(it.latitude, it.longitude) }
                // Clearing the query without submitting also triggers onQueryTextChange with blank
                // text, which clears the suggestions and the query too.
                this@BisuProfileNewAddressMapFragment.binding.searchView.setQuery("", false)
                this@BisuProfileNewAddressMapFragment.binding.searchView.clearFocus()
                // isAtLeastOneSuggestItemSelected is set only here, on a suggestion tap.
                viewModel.mutableSearchState.update {
                    it.copy(suggestions = emptyList(), searchQuery = null, isAtLeastOneSuggestItemSelected = true)
                }
            }
        }
    }

    /**
     * One listener instance lives as long as the fragment and is added to each new map view.
     */
    private val cameraListener by lazy { NewAddressMapCameraListener(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the map view is started in onStart.
        MapKitFactory.initialize(requireContext())
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        // MapKit starts before the map view; onStop reverses this order.
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        // Stops location updates when the screen is left before a fix arrives, without creating a
        // helper that was never used.
        if (locationHelper.isInitialized()) locationHelper.value.locationProvider?.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            mapView.map.addCameraListener(cameraListener)
            // Overview of the country until a location is known
            mapView.map.move(CameraPosition(Point(38.9637, 35.2433), 4.6f, 0f, 0f), Animation(Animation.Type.LINEAR, 0f), null)
            resultsList.adapter = suggestAdapter
            searchView.setOnSearchClickListener { SearchTapLogger(this@BisuProfileNewAddressMapFragment)() }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning true marks the submit as handled by this listener.
                    SearchSubmitFunction(this@BisuProfileNewAddressMapFragment)(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Whitespace-only text such as "  " counts as blank: it clears the list
                    // instead of asking for suggestions.
                    if (newText.isBlank()) {
                        viewModel.mutableSearchState.update { it.copy(suggestions = emptyList(), searchQuery = null) }
                    } else {
                        SuggestQueryAction(this@BisuProfileNewAddressMapFragment)(newText)
                    }
                    return true
                }
            })
            actionButton.setDebouncedClickListener { confirm() }
        }
        viewModel.searchState.observeLiveData(ViewDataBinder(this))
        // Null suggestions are removed before the list is submitted; a null list empties the
        // adapter.
        viewModel.searchState.observeLiveData { suggestAdapter.submitList(it.suggestions?.filterNotNull()) }
        // Collected in the view lifecycle scope, so collection ends when the view is destroyed.
        viewModel.cameraTargetEvents.onEach { CameraTargetHandler(this)(it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        // With a permission already granted, setup runs at once and the system dialog is skipped.
        if (hasLocationPermission()) {
            MapSetupAction(this, viewModel)(Unit)
        } else {
            permissionLauncher.launch(LOCATION_PERMISSIONS)
        }
    }

    /** Asks to confirm the address under the pin; proceeding takes the snapshot and opens the form. */
    private fun confirm() {
        // Without an address under the pin the tap is ignored: no event is sent and no dialog is
        // shown.
        if (viewModel.searchState.value?.address == null) return
        // Sent before the dialog opens, so the event is counted even when the user then cancels.
        tracker.dispatch(MapAnalyticsEvents.confirmEvent)
        showDialog(
            BannerContent.BannerMessage(
                title = localized.getString("bisu:verifyLocationDialog:label:title"),
                subtitle = localized.getString("bisu:verifyLocationDialog:label:description"),
                primaryAction = BannerContent.BannerAction(
                    localized.getString("bisu:verifyLocationDialog:button:positive"),
                    ConfirmWithSnapshotAction(this)
                ),
                tertiaryAction = BannerContent.BannerAction(
                    localized.getString("bisu:verifyLocationDialog:button:negative"),
                    CancelConfirmAction(this)
                ),
            ),
            requireContext(),
            viewLifecycleOwner
        )
    }

    fun moveCamera(latitude: Double, longitude: Double) {
        // Flies to ZOOM 17 with a smooth animation of duration 1. Used for search results and
        // tapped suggestions.
        binding.mapView.map.move(
            CameraPosition(Point(latitude, longitude), ZOOM, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    /** Opens the system's location settings when location services are off. */
    fun requestLocationSettings() {
        // When location services are already on, this does nothing.
        if (!isLocationEnabled(requireContext())) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * Coarse permission alone counts as granted here, matching the launcher callback.
     */
    private fun hasLocationPermission() = LOCATION_PERMISSIONS.any {
        requireContext().checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    override fun onObjectAdded(userLocationView: UserLocationView) {
    }

    override fun onObjectRemoved(userLocationView: UserLocationView) {
    }

    override fun onObjectUpdated(userLocationView: UserLocationView, objectEvent: ObjectEvent) {
    }

    companion object {
        /**
         * Street-level zoom for targeted moves, compared with 4.6 for the opening overview.
         */
        private const val ZOOM = 17f

        /**
         * Coarse and fine are asked for together; either one is enough.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
