package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol

import address.symbol.selection.BindingDialogFragment
import address.symbol.selection.SymbolItemViewData
import address.symbol.selection.SymbolSelectionUpdater
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ImageListTextBinding
import app.binding.IconTextBinding3
import app.navigation.findNavController
import app.result.setResult
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuAddressSymbolSelectionDialog : BindingDialogFragment<ImageListTextBinding>(R.layout.dialog_bisu_address_symbol_selection) {

    private val viewModel by viewModels<BisuAddressSymbolSelectionViewModel>()
    private val adapter by lazy {
        BindingAdapter<SymbolItemViewData, IconTextBinding3>(R.layout.item_bisu_address_symbol) {
            onBind = { viewData ->
                binding.item = viewData
                binding.executePendingBindings()
            }
            setOnItemSelected {
                // The caller must read the result under this exact key. The result is set before
                // popping so it is in place when the previous screen resumes.
                this@BisuAddressSymbolSelectionDialog.setResult("SELECTED_ADDRESS_TYPE_KEY", it.addressType)
                this@BisuAddressSymbolSelectionDialog.findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemsList.adapter = adapter
        // Closing by the icon pops without setting a result, so the caller receives no address
        // type.
        binding.iconView.setOnClickListener { findNavController().popBackStack() }

        // The view renders the selected type and items from each new state.
        observe(viewModel.uiState, SymbolSelectionUpdater(this))
    }

    companion object
}
