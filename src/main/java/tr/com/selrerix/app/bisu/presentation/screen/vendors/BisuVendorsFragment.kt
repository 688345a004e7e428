/*
 * Shows the vendor list screen. It wires the toolbar back arrow to navigate up and passes filter
 * picks to the view model. It also feeds the view model's state to an observer that gets this
 * fragment and the list adapter.
 */
package tr.com.selrerix.app.bisu.presentation.screen.vendors

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import presentation.base.BaseViewModel
import app.binding.CartSummaryBinding2
import app.binding.FiltersBinding2
import app.filter.BaseVendorsFragment
import app.filter.FilterSelectedReference
import app.filter.VendorItemDiffCallback
import app.filter.VendorItemViewData
import app.filter.VendorViewDataObserver
import app.filter.VendorsAnalytics
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuVendorsFragment :
    BaseVendorsFragment<FiltersBinding2>(ixlato.mobi.waterboyandroid.R.layout.fragment_bisu_vendors) {
    override val viewModel: BisuVendorsViewModel by viewModels()
    /**
     * Built lazily on first access in onViewCreated and kept for the fragment's life, so a
     * recreated view reuses the same adapter. Each row holder is set up by VendorListConfigurator,
     * which gets this fragment.
     */
    internal val adapter by lazy {
        BindingAdapter<VendorItemViewData, CartSummaryBinding2>(
            layoutId = ixlato.mobi.waterboyandroid.R.layout.item_bisu_vendor,
            diffCallback = VendorItemDiffCallback(),
            viewHolderBlock = VendorListConfigurator(this)
        )
    }


    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to the screen logs the view event again.
        tracker.dispatch(VendorsAnalytics.vendorsViewEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.filtersView.onFilterSelected = FilterSelectedReference(viewModel)
        binding.resultsList.adapter = adapter
        viewModel.stateLiveData.observeLiveData(VendorViewDataObserver(this))
    }

    companion object {
        const val defaultIndex = 0
    }
}
