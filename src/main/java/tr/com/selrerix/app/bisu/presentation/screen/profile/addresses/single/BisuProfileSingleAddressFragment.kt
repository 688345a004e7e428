/*
 * Shows an address form and hands its work to BisuProfileSingleAddressViewModel. Inputs get text
 * watchers, some fields open selection dialogs, and submit calls saveAddress. The chosen address
 * type comes back as a fragment result. On view creation the fragment observes uiState and
 * messageEvents, then starts loading either from fullAddress or from addressId, depending on
 * navArgs.state. Analytics events go out when the screen resumes and when save is tapped.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single

import app.profile.address2.AddressAnalyticsEvents
import app.profile.address2.AddressLineTextWatcher
import app.profile.address2.AddressTypeSelectionRef
import app.profile.address2.ApartmentTextWatcher
import app.profile.address2.BaseSingleAddressFragment
import app.profile.address2.DistrictTextWatcher
import app.profile.address2.FocusFirstErrorHandler
import app.profile.address2.LandmarkTextWatcher
import app.profile.address2.NeighborhoodTextWatcher
import app.profile.address2.NoteTextWatcher
import app.profile.address2.PostalCodeTextWatcher
import app.profile.address2.ProfileSingleAddressArgs
import app.profile.address2.SaveAddressClickHandler
import app.profile.address2.ProfileSingleAddressFragmentDirections
import app.profile.address2.setFullAddress
import app.profile.address2.ShowCityDialog
import app.profile.address2.ShowDistrictDialog
import app.profile.address2.SingleAddressSuspendLambda
import extensions.setDebouncedClickListener
import app.profile.address2.SubcityDialogAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.FormInputBinding
import presentation.base.launchDefault
import navigation.FragmentResults
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class BisuProfileSingleAddressFragment : 
    BaseSingleAddressFragment<FormInputBinding>(R.layout.fragment_bisu_profile_single_address) {

    /**
     * Fragment-scoped view model that holds the form state; the watchers, dialogs and handlers
     * below all receive this fragment or this view model.
     */
    override val viewModel: BisuProfileSingleAddressViewModel by viewModels()
    /**
     * Shared with the activity, so the screen that opened the address graph hears that it was
     * saved.
     */
    val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()
    /**
     * Supplies state, fullAddress and addressId, which pick and feed the initial load at the end
     * of onViewCreated.
     */
    private val navArgs: ProfileSingleAddressArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Sits in onResume, so the form event is sent each time the screen comes back to the
        // foreground, not once per creation.
        tracker.dispatch(AddressAnalyticsEvents.newAddressFormEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Setup TextWatchers
        binding.apply {
            // Every watcher gets this fragment, so it reaches the form through the fragment and
            // not through the view it is attached to.
            referenceInput.addTextChangedListener(AddressLineTextWatcher(this@BisuProfileSingleAddressFragment))
            countryInput.addTextChangedListener(PostalCodeTextWatcher(this@BisuProfileSingleAddressFragment))
            firstNameInput.addTextChangedListener(DistrictTextWatcher(this@BisuProfileSingleAddressFragment))
            lastNameInput.addTextChangedListener(NeighborhoodTextWatcher(this@BisuProfileSingleAddressFragment))
            postalCodeInput.addTextChangedListener(ApartmentTextWatcher(this@BisuProfileSingleAddressFragment))
            cityInput.addTextChangedListener(NoteTextWatcher(this@BisuProfileSingleAddressFragment))
            emailInput.addTextChangedListener(LandmarkTextWatcher(this@BisuProfileSingleAddressFragment))
            submitButton.setOnClickListener {
                // The event is sent before saveAddress runs, so it is logged whether or not the
                // save succeeds.
                tracker.dispatch(AddressAnalyticsEvents.saveAddressEvent)
                viewModel.saveAddress()
            }

            // These three fields use setDebouncedClickListener, while noteInput and submitButton
            // below use plain listeners.
            phoneInput.setDebouncedClickListener(ShowCityDialog(this@BisuProfileSingleAddressFragment))
            stateInput.setDebouncedClickListener(SubcityDialogAction(this@BisuProfileSingleAddressFragment))
            addressInput.setDebouncedClickListener(ShowDistrictDialog(this@BisuProfileSingleAddressFragment))

            // The symbol dialog opens with the current address type selected.
            noteInput.setOnClickListener {
                // The type picked in that dialog comes back through the result listener registered
                // after this block.
                openUrl(
                    ProfileSingleAddressFragmentDirections.ActionBisuProfileSingleAddressFragmentToBisuAddressSymbolSelectionDialog2(
                        viewModel.currentState().addressType
                    )
                )
            }
        }

        // Registered under the key SELECTED_ADDRESS_TYPE_KEY for this destination;
        // AddressTypeSelectionRef gets the view model so it can handle the chosen type.
        FragmentResults.setResultListener(this, R.id.bisuProfileSingleAddressFragment, "SELECTED_ADDRESS_TYPE_KEY", 
            AddressTypeSelectionRef(viewModel))

        viewModel.apply {
            // SaveAddressClickHandler gets both the fragment and the view model, while
            // FocusFirstErrorHandler gets only the fragment.
            uiState.observeLiveData(SaveAddressClickHandler(this@BisuProfileSingleAddressFragment, this))
            messageEvents.observeEvent(FocusFirstErrorHandler(this@BisuProfileSingleAddressFragment))

            // 101 starts from fullAddress, 102 from addressId
            when (navArgs.state) {
                // Inside apply the receiver is the view model, so launchDefault runs on it. A
                // state value other than 101 or 102 matches neither branch, so no load starts.
                101 -> launchDefault { setFullAddress(navArgs.fullAddress) }
                102 -> launchDefault(SingleAddressSuspendLambda(this, navArgs.addressId))
            }
        }
    }

    companion object
}
