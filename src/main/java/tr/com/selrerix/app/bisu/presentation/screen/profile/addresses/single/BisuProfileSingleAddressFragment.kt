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
import app.profile.address2.SetFullAddressCoroutine
import app.profile.address2.ShowCityDialog
import app.profile.address2.ShowDistrictDialog
import app.profile.address2.SingleAddressSuspendLambda
import app.profile.address2.SubcityDialogAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.FormInputBinding
import coroutine.launchDefault
import fragmentresult.FragmentResults
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import app.ui.AppUtils

class BisuProfileSingleAddressFragment : 
    BaseSingleAddressFragment<FormInputBinding>(R.layout.fragment_bisu_profile_single_address) {

    override val viewModel: BisuProfileSingleAddressViewModel by viewModels()
    /**
     * Shared with the activity, so tracking goes through one instance that outlives this fragment.
     */
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()
    private val navArgs: ProfileSingleAddressArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the form event is tracked again each time the screen comes back
        // to the foreground, not once per visit.
        mainNavigationViewModel.trackEvent(AddressAnalyticsEvents.newAddressFormEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigates up rather than to a fixed destination, so it returns to whichever screen
        // opened the form.
        getBinding().toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Setup TextWatchers
        getBinding().apply {
            editTextReceiverName.addTextChangedListener(AddressLineTextWatcher(this@BisuProfileSingleAddressFragment))
            editTextAddressName.addTextChangedListener(PostalCodeTextWatcher(this@BisuProfileSingleAddressFragment))
            editTextAddress.addTextChangedListener(DistrictTextWatcher(this@BisuProfileSingleAddressFragment))
            editTextAddressBuildingNum.addTextChangedListener(NeighborhoodTextWatcher(this@BisuProfileSingleAddressFragment))
            editTextAddressFloorNum.addTextChangedListener(ApartmentTextWatcher(this@BisuProfileSingleAddressFragment))
            editTextAddressDoorNum.addTextChangedListener(NoteTextWatcher(this@BisuProfileSingleAddressFragment))
            editTextAddressDescription.addTextChangedListener(LandmarkTextWatcher(this@BisuProfileSingleAddressFragment))
            submitButton.setOnClickListener { viewModel.saveAddress() }

            AppUtils.setDebouncedClickListener(phoneInput, ShowCityDialog(this@BisuProfileSingleAddressFragment))
            AppUtils.setDebouncedClickListener(stateInput, SubcityDialogAction(this@BisuProfileSingleAddressFragment))
            AppUtils.setDebouncedClickListener(addressInput, ShowDistrictDialog(this@BisuProfileSingleAddressFragment))
            
            noteInput.setOnClickListener { viewModel.selectAddressType() }
        }

        // Whatever screen returns the address type must use this same key, otherwise
        // AddressTypeSelectionRef never receives the result.
        FragmentResults.setResultListener(this, R.id.bisuProfileSingleAddressFragment, "SELECTED_ADDRESS_TYPE_KEY", 
            AddressTypeSelectionRef(viewModel))

        // Inside this apply block `this` is the ViewModel, so the handlers and coroutines below
        // receive the ViewModel, while the fragment is passed explicitly.
        viewModel.apply {
            observeLiveData(uiState, SaveAddressClickHandler(this@BisuProfileSingleAddressFragment, this))
            observeEvent(messageEvents, FocusFirstErrorHandler(this@BisuProfileSingleAddressFragment))

            // 101 starts from fullAddress, 102 from addressId
            when (navArgs.state) {
                // Any state other than 101 or 102 launches nothing, so the form keeps the
                // ViewModel's initial data.
                101 -> launchDefault(SetFullAddressCoroutine(this, navArgs.fullAddress))
                102 -> launchDefault(SingleAddressSuspendLambda(this, navArgs.addressId))
            }
        }
    }

    companion object
}
