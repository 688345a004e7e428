/*
 * Shows the user's saved addresses as a list and lets them add, edit or delete one. On view
 * creation the fragment observes the view model's view state and feeds each non-null address list
 * into a lazily built adapter. That adapter binds each row, picks its icon from the address type
 * and wires two actions: tapping the end icon asks for confirmation before deleting through the
 * view model's store, and tapping the row opens the edit deep link. The bottom button navigates to
 * the new-address screen.
 */
package bisu.profile.addresses

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import app.selrerix.presentation.BannerContent.BannerAction
import app.selrerix.presentation.BannerContent.BannerMessage
import app.selrerix.presentation.showDialog
import presentation.base.BaseViewModel
import presentation.base.launchDefault
import com.yandex.mapkit.MapKitFactory
import app.binding.AddressBinding
import app.binding.ButtonListBinding
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.BisuProfileAddressesViewModel
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import extensions.setDebouncedClickListener

class ProfileAddressesFragment : ProfileAddressesFragmentBase<ButtonListBinding>() {

    private val addressesViewModel: BisuProfileAddressesViewModel by viewModels()

    /**
     * Built on first use, so the fragment's context and the view model are ready when it is
     * created.
     */
    private val addressAdapter by lazy {
        // For the edit link, both placeholders are filled in the template: an address with id "a1"
        // yields a link with "a1" in place of {addressId} and "102" in place of {state}.
        BindingAdapter<Address, AddressBinding>(R.layout.item_bisu_profile_address) {
            onBind = { address ->
                binding.setAddress(address)
                binding.executePendingBindings()
                binding.endIcon.setDebouncedClickListener {
                    // The id is read once here, so the confirm action deletes the address this row
                    // showed when its icon was tapped.
                    val addressId = address.id
                    // Only the positive action deletes; the negative action runs NoOpAction.
                    showDialog(
                        BannerMessage(
                            title = localized.getString("bisu:profileAddressLocationConfirmationDialog:button:message"),
                            subtitle = localized.getString("bisu:profileAddressLocationConfirmationDialog:button:subMessage"),
                            primaryAction = BannerAction(localized.getString("bisu:profileAddressLocationConfirmationDialog:button:positive")) {
                                // The delete call is launched through the view model rather than
                                // run inside the click handler.
                                addressesViewModel.launchDefault {
                                    addressesViewModel.store.deleteAddress(addressId)
                                }
                            },
                            tertiaryAction = BannerAction(localized.getString("bisu:profileAddressLocationConfirmationDialog:button:negative"), NoOpAction)
                        ),
                        requireContext(),
                        viewLifecycleOwner
                    )
                }
                when (address.type) {
                    AddressType.OFFICE -> {
                        binding.startIcon.setImageResource(R.drawable.icon_bisu_address_office)
                    }
                    AddressType.OTHER -> {
                        binding.startIcon.setImageResource(R.drawable.icon_bisu_address_location)
                    }
                    else -> {
                        // Every type other than OFFICE and OTHER gets the home icon.
                        binding.startIcon.setImageResource(R.drawable.icon_bisu_address_home)
                    }
                }
            }
            // Tapping an address opens it in the address form to be edited.
            setClickListener { address ->
                openUri(
                    Uri.parse(
                        getString(R.string.deep_link_bisu_edit_address)
                            .replace("{addressId}", address.id)
                            .replace("{state}", STATE_EDIT.toString())
                    )
                )
            }
        }
    }

    /**
     * Gives the base class the addresses view model as its BaseViewModel.
     */
    override val viewModel: BaseViewModel
        get() = addressesViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapKit is initialized after the base setup, each time the view is created.
        MapKitFactory.initialize(requireContext())

        addressesViewModel.viewStateLiveData.observeLiveData { viewData ->
            if (viewData.addresses != null) {
                // A null list is ignored, so the adapter keeps the items it last
                // received.
                addressAdapter.submitList(viewData.addresses)
            }
        }
        // The bundle's "returnKey" holds this fragment's class name,
        // bisu.profile.addresses.ProfileAddressesFragment.
        binding.button.setOnClickListener {
            val bundle = Bundle().apply {
                putString("returnKey", this@ProfileAddressesFragment::class.java.name)
            }
            findNavController().navigate(R.id.fragment_bisu_profile_new_address_dest, bundle)
        }
        binding.list.adapter = addressAdapter
    }

    companion object {
        /** The address form's state for an address opened by its id. */
        private const val STATE_EDIT = 102
    }
}
