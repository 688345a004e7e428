/*
 * Shows a category's vendor items in a list linked to a tab strip, and sends item taps to the view
 * model or to a product deep link. onViewCreated first attaches the adapter and tabs to the same
 * RecyclerView, then observes the detail state: it resubmits items only when they differ from what
 * is shown, refreshes tab names unless categories were updated on a list that is already filled,
 * and consumes a pending subcategory selection. Error, success and pending-action events go to a
 * sheet, a dialog and the auth graph.
 */
package app.category3

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.VendorCategoryBinding
import app.context.AppContextProvider
import app.navigation.BisuDirections
import app.util3.setPayloadAnimator
import vendordetail.BisuVendorCategoryItemViewData
import vendordetail.create
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel

class BisuCategoryDetailFragment :
    BaseHiltFragment<VendorCategoryBinding>() {

    override val viewModel by viewModels<BisuCategoryDetailViewModel>()
    internal val mainNavigationViewModel by activityViewModels<MainNavigationViewModel>()
    /**
     * Lazy, so the adapter is first built inside onViewCreated; its three callbacks are method
     * references into this fragment and the view model.
     */
    private val categoryAdapter by lazy {
        BisuVendorCategoryItemViewData.create(
            ::navigateToProductDetail,
            viewModel::onAddToCart,
            viewModel::onUpdateQuantity
        )
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.adapter = categoryAdapter
            recyclerView.setPayloadAnimator(null)
            // The tabs share the list's RecyclerView and layout manager, and the scroll listener
            // keeps the selected tab in step with scrolling; the cast throws if the list uses any
            // other layout manager.
            categoryTabs.recyclerView = recyclerView
            categoryTabs.layoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerView.addOnScrollListener(categoryTabs.tabListener)
        }

        viewModel.detailStateFlow.observeLiveData { data ->
            val currentList = categoryAdapter.currentList
            // An equal list skips both resubmission and tab renaming, so repeated emissions of
            // unchanged items do nothing here.
            if (data.categoryItems != currentList) {
                if (data.areCategoriesUpdated) {
                    // On an already filled list, updated categories only replace the items and
                    // keep the current tab names; an empty list or a non-update change sets the
                    // names before the items.
                    if (currentList.isNotEmpty()) {
                        categoryAdapter.submitList(data.categoryItems)
                    } else {
                        binding.categoryTabs.categoryNames = data.categoryNames
                        categoryAdapter.submitList(data.categoryItems)
                    }
                } else {
                    binding.categoryTabs.categoryNames = data.categoryNames
                    categoryAdapter.submitList(data.categoryItems)
                }
            }
            // The selection is applied only once tab names exist and a non-blank name is pending.
            if (
                data.isHandledSubcategorySelection &&
                data.categoryNames.isNotEmpty() &&
                !data.selectedCategoryName.isNullOrBlank()
            ) {
                binding.categoryTabs.smoothSelectWithDelay(data.selectedCategoryName)
                // Consume the pending subcategory selection
                viewModel.detailState.update {
                    it.copy(
                        isHandledSubcategorySelection = false,
                        selectedCategoryName = ""
                    )
                }
            }
        }

        viewModel.errorMessages.observeEvent(AddToCartSheet(this))
        viewModel.successMessages.observeEvent(ServiceConflictDialog(this))
        viewModel.pendingActions.observeEvent { openUrl(BisuDirections.ActionGlobalBisuAuthGraph()) }
    }

    // Opens the product detail screen through its deep link
    private fun navigateToProductDetail(productId: String) {
        // The resource template has its {id} and {showBottomNavigation} placeholders filled, so
        // product id 42 gives a link with 42 in place of {id} and true in place of the flag.
        val deepLink = AppContextProvider.context.resources
            .getString(R.string.deep_link_bisu_biri_product)
            .replace("{id}", productId)
            .replace("{showBottomNavigation}", true.toString())
        openUri(Uri.parse(deepLink))
    }
}
