/*
 * Drives a form for creating or editing an invoice info: the toolbar title depends on whether the
 * navigation arguments carry an id, and each input gets a text watcher or debounced click action
 * that is constructed with this fragment. The view model's viewDataLiveData and navigateUpEvent
 * are observed through lambdas that also receive the fragment. Its current view data is what
 * onBackRequested inspects. System back presses are routed to onBackRequested, which leaves at
 * once when the form is empty and otherwise asks for confirmation.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import androidx.activity.addCallback
import app.binding.FormBinding
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import extensions.setDebouncedClickListener
import app.invoiceinfo.AddressTextWatcher
import app.invoiceinfo.ApartmentTextWatcher
import app.invoiceinfo.BaseCreateInvoiceInfoFragment
import app.invoiceinfo.BuildingNumTextWatcher
import app.invoiceinfo.CityPickerDialogAction
import app.invoiceinfo.CreateInvoiceInfoFragmentArgs
import app.invoiceinfo.EmailTextWatcher
import app.invoiceinfo.FirstNameTextWatcher
import app.invoiceinfo.InvoiceInfoSubmitAction
import app.invoiceinfo.InvoiceTypeCheckedListener
import app.invoiceinfo.LastNameTextWatcher
import app.invoiceinfo.NavigateUpLambda
import app.invoiceinfo.PhoneNumberTextWatcher
import app.invoiceinfo.ShowDistrictDialog
import app.invoiceinfo.ShowSubcityDialog
import app.invoiceinfo.TaxNumberTextWatcher
import app.invoiceinfo.TaxOfficeTextWatcher
import app.invoiceinfo.TitleTextWatcher
import app.invoiceinfo.ViewDataSubmitLambda

class BisuCreateInvoiceInfoFragment : BaseCreateInvoiceInfoFragment<FormBinding>(R.layout.fragment_bisu_create_invoice_info) {

    /**
     * Overrides the base class's view model; viewModels scopes it to this fragment, so it survives
     * configuration changes.
     */
    override val viewModel by viewModels<BisuCreateInvoiceInfoViewModel>()

    /**
     * A null id selects the create title and any non-null id selects the edit title.
     */
    private val args by navArgs<CreateInvoiceInfoFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, opening the screen with no id shows the text for the titleCreate key.
        binding.toolbar.title =
            if (args.id == null) localized.getString("bisu:createInvoiceInfo:toolbar:titleCreate")
            else localized.getString("bisu:createInvoiceInfo:toolbar:titleEdit")
        // The toolbar's up button navigates up directly and does not go through the confirmation
        // in onBackRequested.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The identity number field below feeds the same TaxNumberTextWatcher type as the tax
        // number field.
        binding.radioGroupInvoiceType.setOnCheckedChangeListener(InvoiceTypeCheckedListener(this))

        binding.editTextTitle.addTextChangedListener(TitleTextWatcher(this))
        binding.editTextTaxOffice.addTextChangedListener(TaxOfficeTextWatcher(this))
        binding.editTextTaxNumber.addTextChangedListener(TaxNumberTextWatcher(this))

        binding.editTextName.addTextChangedListener(FirstNameTextWatcher(this))
        binding.editTextSurname.addTextChangedListener(LastNameTextWatcher(this))

        // The identity number of a personal invoice info is its tax number.
        binding.editTextIdentityNumber.addTextChangedListener(TaxNumberTextWatcher(this))

        // Unlike the other watchers, this one is also handed the phone EditText itself.
        binding.editTextPhoneNumber.addTextChangedListener(PhoneNumberTextWatcher(binding.editTextPhoneNumber, this))
        binding.editTextDescription.addTextChangedListener(EmailTextWatcher(this))
        binding.editTextAddress.addTextChangedListener(AddressTextWatcher(this))
        binding.editTextBuildingNumber.addTextChangedListener(BuildingNumTextWatcher(this))
        binding.editTextDoorNumber.addTextChangedListener(ApartmentTextWatcher(this))

        // City, subcity and district are chosen through dialogs opened by debounced clicks rather
        // than typed.
        binding.editTextCity.setDebouncedClickListener(CityPickerDialogAction(this))
        binding.editTextSubcity.setDebouncedClickListener(ShowSubcityDialog(this))
        binding.editTextDistrict.setDebouncedClickListener(ShowDistrictDialog(this))

        binding.buttonSave.setDebouncedClickListener(InvoiceInfoSubmitAction(this))
        // observeLiveData and observeEvent come from the base fragment.
        viewModel.viewDataLiveData.observeLiveData(ViewDataSubmitLambda(this))
        viewModel.navigateUpEvent.observeEvent(NavigateUpLambda(this))
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // while active it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackRequested() }
    }

    /**
     * If viewDataLiveData has no value yet, the method returns and the back press does nothing.
     * The form counts as empty when every text field is null or blank and city is null; subcity
     * and district are not checked. For example, a title of only spaces still navigates up at
     * once, while one typed digit in the phone number shows the dialog.
     */
    fun onBackRequested() {
        (viewModel.viewDataLiveData.value ?: return)
            .takeIf { viewData ->
                // Check if all fields are empty
                (viewData.title.isNullOrBlank()) &&
                        (viewData.taxOffice.isNullOrBlank()) &&
                        (viewData.taxNumber.isNullOrBlank()) &&
                        (viewData.name.isNullOrBlank()) &&
                        (viewData.surname.isNullOrBlank()) &&
                        (viewData.phoneNumber.isNullOrBlank()) &&
                        (viewData.description.isNullOrBlank()) &&
                        (viewData.city == null) &&
                        (viewData.address.isNullOrBlank()) &&
                        (viewData.buildingNum.isNullOrBlank()) &&
                        (viewData.doorNum.isNullOrBlank())
            }
            ?.let {
                // If all fields are empty navigate up without showing the dialog
                findNavController().navigateUp()
            }
            ?: run {
                // Only the primary action navigates up; the tertiary action has a null onClick.
                val bannerMessage =
                    BannerContent.BannerMessage(
                        title = localized.getString("bisu:createInvoiceInfoBackConfirmationDialog:label:title"),
                        primaryAction = BannerContent.BannerAction(
                            text = localized.getString("bisu:createInvoiceInfoBackConfirmationDialog:button:positive"),
                            onClick = { findNavController().navigateUp() },
                        ),
                        tertiaryAction = BannerContent.BannerAction(
                            text = localized.getString("bisu:createInvoiceInfoBackConfirmationDialog:button:negative"),
                            onClick = null,
                        ),
                    )
                // The dialog is tied to the view's lifecycle rather than the fragment's.
                showDialog(bannerMessage, requireContext(), viewLifecycleOwner)
            }
    }
}
