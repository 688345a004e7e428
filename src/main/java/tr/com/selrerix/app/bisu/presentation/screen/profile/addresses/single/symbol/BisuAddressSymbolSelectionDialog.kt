/*
 * Shows a dialog that lists address symbols and reports which one the user picks. Tapping an item
 * stores that item's address type as a fragment result under "SELECTED_ADDRESS_TYPE_KEY" and then
 * pops the dialog. The close icon pops the dialog without setting any result. The list contents
 * come from the view model's uiState, which is observed through SymbolSelectionUpdater once the
 * view exists.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol

import address.symbol.selection.BindingDialogFragment
import address.symbol.selection.BisuSymbolItemViewData
import address.symbol.selection.SymbolSelectionUpdater
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.IconTextBinding3
import app.binding.ImageListTextBinding
import navigation.FragmentResults
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuAddressSymbolSelectionDialog : BindingDialogFragment<ImageListTextBinding>(R.layout.dialog_bisu_address_symbol_selection) {

    private val viewModel by viewModels<BisuAddressSymbolSelectionViewModel>()
    /**
     * Lazy, so the adapter is built on its first access in onViewCreated, when the binding can be
     * used.
     */
    val adapter = lazy {
        BindingAdapter<BisuSymbolItemViewData, IconTextBinding3>(R.layout.item_bisu_address_symbol) {
            onBind = { viewData ->
                binding.setItem(viewData)
                binding.executePendingBindings()
            }
            setClickListener {
                // Whoever reads the result must use this exact key string and expect an address
                // type value.
                FragmentResults.setResult(this@BisuAddressSymbolSelectionDialog, "SELECTED_ADDRESS_TYPE_KEY", it.addressType)
                // The result is set before popping, so it is stored while this dialog is still the
                // current destination.
                this@BisuAddressSymbolSelectionDialog.findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemsList.adapter = adapter.value
        // Closing this way sets no result, so the caller gets no selection.
        binding.iconView.setOnClickListener { findNavController().popBackStack() }

        viewModel.uiState.observeLiveData(SymbolSelectionUpdater(this))
    }

    companion object
}
