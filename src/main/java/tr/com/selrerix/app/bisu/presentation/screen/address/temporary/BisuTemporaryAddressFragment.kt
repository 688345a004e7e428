/*
 * Lets a guest set a temporary location, either by picking from lists or by using one device
 * location fix that is reverse geocoded into the form. Clicks on the binding's fields go to
 * handler objects, each built with this fragment. Location permission comes first, then
 * StartLocationUpdates; the first fix arrives in locationCallback, which stops the provider and
 * hands the location to the view model. The view model's form state is rendered by RenderViewData,
 * and its one-time event is handled by NavigateToDestination.
 */
package tr.com.selrerix.app.bisu.presentation.screen.address.temporary

import android.Manifest
import android.location.LocationListener
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.address.temporary.BisuTemporaryAddressFragmentArgs
import app.address.temporary.GuestLocationEvents
import app.address.temporary.HiltTemporaryAddressFragment
import app.address.temporary.LoadSubcitiesOnDistrict
import app.address.temporary.NavigateToDestination
import app.address.temporary.RenderViewData
import app.address.temporary.ShowCityDialog
import app.address.temporary.ShowDistrictDialog
import app.address.temporary.ShowSubcityDialog
import app.address.temporary.StartLocationUpdates
import app.address.temporary.loadFromLocation
import app.binding.ProfileFormBinding
import app.location.LocationHelper
import extensions.setDebouncedClickListener
import ixlato.mobi.waterboyandroid.R
import presentation.base.launchDefault

/**
 * A guest picks where to be served: city, subcity and district from the lists, or the device's
 * location filled in by reverse geocoding. Proceeding saves the district as the temporary location
 * and opens the destination argument (or the home graph).
 */
class BisuTemporaryAddressFragment :
    HiltTemporaryAddressFragment<ProfileFormBinding>(R.layout.fragment_bisu_temporary_address) {

    /**
     * The view model is scoped to this fragment, so the form state survives configuration changes.
     */
    override val viewModel: BisuTemporaryAddressViewModel by viewModels()

    val navArgs = navArgs<BisuTemporaryAddressFragmentArgs>()

    /** Picks the GMS or HMS location provider for this activity. */
    val activityHolder = lazy { LocationHelper(requireActivity()) }

    /** The first fix stops the updates and is reverse geocoded into the form. */
    val locationCallback = LocationListener { location ->
        activityHolder.value.locationProvider?.stop()
        // The provider is stopped before geocoding, so later fixes cannot overwrite the form.
        // loadFromLocation runs in a coroutine started through the view model, so the listener
        // returns at once.
        viewModel.launchDefault { viewModel.loadFromLocation(location) }
    }

    /**
     * Registered as a field initializer, because an activity result launcher must be registered
     * before the fragment is created. Granting either permission is enough: coarse granted with
     * fine denied still starts updates, while denying both does nothing.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.any { it }) StartLocationUpdates(this)()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The field names do not say which picker a field opens: firstNameField, emailField
            // and lastNameField go to ShowCityDialog, ShowSubcityDialog and ShowDistrictDialog.
            firstNameField.setDebouncedClickListener(ShowCityDialog(this@BisuTemporaryAddressFragment))
            emailField.setDebouncedClickListener(ShowSubcityDialog(this@BisuTemporaryAddressFragment))
            lastNameField.setDebouncedClickListener(ShowDistrictDialog(this@BisuTemporaryAddressFragment))
            saveButton.setDebouncedClickListener {
                // The analytics event is sent before updates start, so it counts every tap, even
                // one that later fails for lack of permission.
                tracker.dispatch(GuestLocationEvents.useLocationEvent)
                StartLocationUpdates(this@BisuTemporaryAddressFragment)()
            }
            lastNameLabel.setDebouncedClickListener(LoadSubcitiesOnDistrict(this@BisuTemporaryAddressFragment))
        }
        viewModel.formStateLiveData.observeLiveData(RenderViewData(this))
        viewModel.events.observeEvent(NavigateToDestination(this))
    }

    override fun onStop() {
        // The isInitialized check avoids creating a LocationHelper just to stop it. If no update
        // was ever started there is nothing to stop.
        if (activityHolder.isInitialized()) activityHolder.value.locationProvider?.stop()
        super.onStop()
    }

    companion object {
        /**
         * Coarse and fine location are requested together.
         */
        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
