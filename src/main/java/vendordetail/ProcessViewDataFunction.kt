/*
 * Builds the vendor detail view data from a vendor, its cart and per-product loading states,
 * combining them with the current view model state. The vendor's categories get cart quantities
 * and then loading states.
 */
package vendordetail

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Vendor
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel
import ui.applyCartQuantities
import ui.applyProductStates
import ui.sameCategoryIds

class ProcessViewDataFunction(private val viewModel: BisuVendorDetailViewModel) {
    /**
     * The loadingStates map is used twice: to decorate the categories and, as passed in, as
     * productLoadingStates.
     */
    suspend operator fun invoke(
        vendor: Vendor?,
        cart: Cart?,
        loadingStates: Map<String, Int>,
    ): BisuVendorDetailViewData {
        // A null vendor or null category list leaves categories null, skipping both steps.
        val categories = vendor?.categories?.let { vendorCategories ->
            vendorCategories.applyCartQuantities(cart)
                .applyProductStates(loadingStates)
        }
        // Compares with the vendor still in uiState, so this must run before updateViewData
        // replaces it; localizeText comes from that state.
        return BisuVendorDetailViewData(
            vendor = vendor,
            areCategoriesUpdated = vendor?.categories.sameCategoryIds(viewModel.uiState.value.vendor?.categories),
            categories = categories,
            productLoadingStates = loadingStates,
            localizeText = viewModel.uiState.value.localizeText,
        )
    }
}
