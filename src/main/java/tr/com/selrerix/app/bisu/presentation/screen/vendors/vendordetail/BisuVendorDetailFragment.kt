package tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import appcontext.ContextProvider
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ComposeContainerBinding
import app.binding.CheckoutBinding
import extensions.setOnClickDebounceListener
import recycler.ItemAnimators
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import app.tracking.Trackable
import vendordetail.BisuVendorDetailViewModelState
import vendordetail.VendorCategoryAdapters
import vendordetail.VendorCategoryItemViewData
import vendordetail.VendorDetailBaseFragment
import vendordetail.VendorDetailScreenEvent

/**
 * Vendor screen that shows the ViewModel's filtered product list, applies quantity changes to
 * single rows and follows deep links sent by the ViewModel.
 */
@AndroidEntryPoint
class BisuVendorDetailFragment :
    VendorDetailBaseFragment<CheckoutBinding>(R.layout.fragment_bisu_vendors_detail) {

    override val viewModel: BisuVendorDetailViewModel by viewModels()

    private val navigationViewModel: MainNavigationViewModel by activityViewModels()

    /**
     * Lazy so the ViewModel callbacks are bound on first use, after the fragment is attached.
     */
    private val adapter: BindingAdapter<VendorCategoryItemViewData, ComposeContainerBinding> by lazy {
        VendorCategoryAdapters.create(
            onClick = ::navigateToProductDetail,
            onAddToCart = viewModel::onAddToCart,
            onUpdateQuantity = viewModel::onUpdateQuantity,
        )
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        initTabLayout()
        initRecyclerView()
        initWorkingHoursButton()
        observeLiveData(viewModel.liveUiState, ::renderUiState)
        observeEvent(viewModel.quantityEvents, ::updateQuantity)
        observeEvent(viewModel.cartEvents, ::renderCartEvent)
        observeEvent(viewModel.navigationRequests, ::handleNavigationRequest)
        observeEvent(viewModel.messageHolder) { showUserMessage() }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to an empty id when the vendor has not loaded yet, so the first resume may
        // track without one.
        val vendorId = viewModel.liveUiState.value?.vendor?.id.orEmpty()
        tracker.track(Trackable.create(VendorDetailScreenEvent(vendorId)))
    }

    private fun initTabLayout() = binding.tabLayout.run {
        // Posted so it runs after onViewCreated returns, when initRecyclerView has already set the
        // adapter.
        post { attachRecyclerView(binding.recyclerView) }
        // Writes the ViewModel's category filter, which rebuilds the list.
        onCategorySelected = { viewModel.selectedCategoryId.value = it }
    }

    private fun initRecyclerView() = binding.recyclerView.run {
        adapter = this@BisuVendorDetailFragment.adapter
        itemAnimator = ItemAnimators.PayloadItemAnimator(null)
    }

    private fun initWorkingHoursButton() = binding.titleText.run {
        setOnClickDebounceListener {
            openWorkingHours()
        }
    }

    private fun openWorkingHours() {
        // Needs the vendor and its service to be loaded, because getService throws otherwise.
        showWorkingHoursDialog(viewModel.getService())
    }

    private fun renderUiState(state: BisuVendorDetailViewModelState) {
        adapter.submitList(state.items)
    }

    /**
     * The pair is product id to new quantity, and only that row changes.
     */
    private fun updateQuantity(event: Pair<String, Int>) {
        adapter.updateQuantity(event.first, event.second)
    }

    private fun renderCartEvent(event: Pair<String, Int>) {
        showCartReplaceDialog(event.first, event.second)
    }

    private fun handleNavigationRequest(deepLink: String) {
        openUri(Uri.parse(deepLink))
    }

    private fun showUserMessage() {
        showErrorMessage()
    }

    /**
     * Fills the "{id}" and "{showBottomNavigation}" placeholders of the string resource. The flag
     * is always "true".
     */
    private fun navigateToProductDetail(productId: String) {
        openUri(
            ContextProvider.get().resources.getString(R.string.deep_link_bisu_other_product)
                .replace("{id}", productId)
                .replace("{showBottomNavigation}", true.toString())
                .let(Uri::parse)
        )
    }

}
