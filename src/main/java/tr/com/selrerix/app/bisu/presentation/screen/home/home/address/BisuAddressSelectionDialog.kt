package tr.com.selrerix.app.bisu.presentation.screen.home.home.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ListHeaderBinding
import app.ui.click.ClickHandler
import ixlato.mobi.waterboyandroid.R
import addressselection.AddressAdapterInitializer
import addressselection.AddressDiffCallback
import addressselection.AddressDialogEvents
import addressselection.AddressListSubmitter
import addressselection.AddressSelectionBaseDialog
import com.ixrefen.widget.adaptor.ClickDispatcher
import fragmentresults.setResult
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuAddressSelectionDialog : AddressSelectionBaseDialog<ListHeaderBinding>(
    layoutResId = R.layout.dialog_bisu_address_selection
) {
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shown event is posted again after returning from the
        // background.
        events.post(AddressDialogEvents.dialogShownEvent)
    }

    private val viewModel: BisuAddressSelectionDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click events
        binding.actionButton.setOnClickListener(ClickHandler(12, this))
        binding.iconButton.setOnClickListener(ClickDispatcher(16, this))

        binding.recyclerView.adapter = addressAdapter

        // List updates arrive through lifecycle-aware observation, so they stop while the view is
        // not active.
        observe(viewModel.uiLiveData, AddressListSubmitter(this))
    }

    /**
     * Lazy creation builds the adapter on first use in onViewCreated.
     */
    private val addressAdapter by lazy {
        BindingAdapter(
            R.layout.item_bisu_address_selection,
            AddressDiffCallback(),
            AddressAdapterInitializer { data ->
                if (!data.isAddNewAddress) {
                    // The key must match the one the caller listens for, or the chosen id is never
                    // received.
                    setResult("selected_address_id_key", data.id)
                }

                dismiss()
            }
        )
    }

    companion object
}
