/*
 * Shows one vendor's categories in a list that a tab bar tracks, and passes product taps,
 * add-to-cart and quantity changes to a fragment-scoped view model. onViewCreated wires the
 * toolbar, list and tabs first. It then subscribes handlers to the view model's UI state and to
 * its event streams for dialogs, working hours and login. Every onResume sends a tracking event
 * for the vendor id, and product taps leave the screen through a deep link.
 */
package tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CheckoutBinding
import app.context.AppContextProvider
import app.navigation.BisuDirections
import app.tracking.Trackable
import extensions.setDebouncedClickListener
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import vendordetail.BisuVendorCategoryItemViewData
import vendordetail.CategorySelectedHandler
import vendordetail.OnResumeHandler
import vendordetail.OpenVendorHandler
import vendordetail.ShowCategoryDialog
import vendordetail.ShowDifferentServiceDialog
import vendordetail.VendorDetailBaseFragment
import vendordetail.VendorDetailTrackingLambda
import vendordetail.ViewDataObserver
import vendordetail.create

/**
 * Vendor screen: the vendor's categories with their products, quantity changes through the cart and
 * the working-hours dialog.
 */
class BisuVendorDetailFragment :
    VendorDetailBaseFragment<CheckoutBinding>(R.layout.fragment_bisu_vendors_detail) {

    override val viewModel: BisuVendorDetailViewModel by viewModels()

    /**
     * Scoped to the host activity, so every fragment of that activity gets this same instance.
     */
    internal val navigationViewModel: MainNavigationViewModel by activityViewModels()

    /**
     * Built on first use in onViewCreated. The quantity callback receives (productId, quantity)
     * and swaps them, since onUpdateQuantity takes the quantity first. The callback named
     * onDismiss opens the product, and onCategoryClick adds it to the cart.
     */
    internal val vendorDetailCategoryAdapter by lazy {
        BisuVendorCategoryItemViewData.create(
            onDismiss = ::navigateToProductDetail,
            onCategoryClick = viewModel::onAddToCart,
            onQuantityChange = { productId, quantity -> viewModel.onUpdateQuantity(quantity, productId) },
        )
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.tabLayout.onCategorySelected = CategorySelectedHandler(this)
        binding.recyclerView.adapter = vendorDetailCategoryAdapter
        // The tabs follow the list and scroll it to a tapped category.
        binding.tabLayout.recyclerView = binding.recyclerView
        // Throws unless the list already has a LinearLayoutManager.
        binding.tabLayout.layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(binding.tabLayout.tabListener)
        binding.titleText.setDebouncedClickListener(OnResumeHandler(this))
        // Registered only after the list and tabs are wired, so state reaching the handlers finds
        // them set up.
        viewModel.liveUiState.observeLiveData(ViewDataObserver(this))
        viewModel.messageHolder.observeEvent(ShowCategoryDialog(this))
        viewModel.navigationEvents.observeEvent(ShowDifferentServiceDialog(this))
        viewModel.navigationRequests.observeEvent(OpenVendorHandler(this))
        viewModel.loginRequests.observeEvent { openUrl(BisuDirections.ActionGlobalBisuAuthGraph()) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first.
        tracker.dispatch(Trackable.build(VendorDetailTrackingLambda(viewModel.vendorId)))
    }

    private fun navigateToProductDetail(productId: String) {
        // The resource's {id} and {showBottomNavigation} placeholders become the product id and
        // "true", so id 42 yields a link carrying 42 and true. The id goes in as-is, without URI
        // encoding.
        openUri(
            AppContextProvider.context.resources.getString(R.string.deep_link_bisu_other_product)
                .replace("{id}", productId)
                .replace("{showBottomNavigation}", true.toString())
                .let(Uri::parse)
        )
    }

}
