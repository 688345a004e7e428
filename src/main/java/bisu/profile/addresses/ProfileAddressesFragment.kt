package bisu.profile.addresses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import banner.Banner.BannerAction
import banner.Banner.BannerMessage
import banner.showDialog
import presentation.base.BaseViewModel
import com.yandex.mapkit.MapKitFactory
import app.binding.AddressBinding
import app.binding.ButtonListBinding
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.BisuProfileAddressesViewModel
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import ui.setDebouncedClickListener

class ProfileAddressesFragment : ProfileAddressesFragmentBase<ButtonListBinding>() {

    private val addressesViewModel: BisuProfileAddressesViewModel by viewModels()

    /**
     * Built lazily once per fragment instance, so a recreated view reuses the same adapter.
     */
    private val addressAdapter by lazy {
        BindingAdapter<Address, AddressBinding>(R.layout.item_bisu_profile_address) {
            onBind = { address ->
                binding.address = address
                binding.P0()
                binding.imageViewDeleteAddress.setDebouncedClickListener {
                    // The id is read when the delete icon is tapped; the dialog's positive button
                    // deletes that address.
                    val addressId = address.id
                    showDialog(
                        BannerMessage(
                            message = localized.get("bisu:profileAddressLocationConfirmationDialog:button:message"),
                            subMessage = localized.get("bisu:profileAddressLocationConfirmationDialog:button:subMessage"),
                            positiveButton = BannerAction(localized.get("bisu:profileAddressLocationConfirmationDialog:button:positive")) {
                                // Deletion only happens on the positive button; the negative
                                // button is given a no-op action.
                                addressesViewModel.launchDefault {
                                    addressesViewModel.store.deleteAddress(addressId)
                                }
                            },
                            negativeButton = BannerAction(localized.get("bisu:profileAddressLocationConfirmationDialog:button:negative"), NoOpAction)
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
                        binding.startIcon.setImageResource(R.drawable.icon_bisu_address_home)
                    }
                }
            }
        }
    }

    /**
     * The base class works with this screen's addresses view model.
     */
    override fun getViewModel(): BaseViewModel {
        return addressesViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MapKitFactory.initialize(requireContext())

        observeLiveData(addressesViewModel.viewStateLiveData) { viewData ->
            if (!viewData.addresses.isNullOrEmpty()) {
                // A null or empty list is ignored, so the adapter keeps the items it last
                // received.
                addressAdapter.setItems(viewData.addresses)
            }
        }
        binding.button.setOnClickListener {
            val bundle = Bundle().apply {
                // The new-address screen receives this fragment's fully qualified class name under
                // "returnKey".
                putString("returnKey", this@ProfileAddressesFragment::class.java.name)
            }
            findNavController().navigate(R.id.fragment_bisu_profile_new_address_dest, bundle)
        }
        binding.list.adapter = addressAdapter
    }
}
