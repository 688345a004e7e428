/*
 * Shows the user's addresses in a dialog list. Picking one hands its id back to the caller as a
 * fragment result and closes the dialog, and the add button opens the create-address deep link.
 * The view model's LiveData feeds the list through AddressListSubmitter.
 */
package tr.com.selrerix.app.bisu.presentation.screen.home.home.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.binding.ListHeaderBinding
import ixlato.mobi.waterboyandroid.R
import addressselection.AddressAdapterInitializer
import addressselection.AddressDiffCallback
import addressselection.AddressDialogEvents
import addressselection.AddressListSubmitter
import addressselection.AddressSelectionBaseDialog
import navigation.FragmentResults
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuAddressSelectionDialog : AddressSelectionBaseDialog<ListHeaderBinding>(
    layoutResId = R.layout.dialog_bisu_address_selection
) {
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the create-address screen sends the shown
        // event again.
        tracker.dispatch(AddressDialogEvents.dialogShownEvent)
    }

    private val viewModel: BisuAddressSelectionDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click events
        // Adding an address opens the new-address map through its deep link.
        binding.actionButton.setOnClickListener {
            tracker.dispatch(AddressDialogEvents.addAddressEvent)
            openUri(Uri.parse(getString(R.string.deep_link_bisu_create_address)))
        }
        binding.iconButton.setOnClickListener { findNavController().navigateUp() }

        // First access here creates the lazy adapter, so it exists before any list is submitted to
        // it.
        binding.recyclerView.adapter = addressAdapter.value

        viewModel.uiLiveData.observeLiveData(AddressListSubmitter(this))
    }

    val addressAdapter = lazy {
        BindingAdapter(
            R.layout.item_bisu_address_selection,
            AddressDiffCallback(),
            AddressAdapterInitializer { data ->
                FragmentResults.setResult(this, "selected_address_id_key", data.id)

                dismiss()
            }
        )
    }

    companion object
}
