/*
 * Rebuilds the detail screen state from a fresh detail, the cart and the per-product loading
 * states. Categories first receive cart quantities and then loading states, and the result is
 * written into detailState along with the raw detail.
 */
package app.category3

import kotlinx.coroutines.flow.updateAndGet
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.ServiceCategoryDetail
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel
import ui.applyCartQuantities
import ui.applyProductStates
import ui.sameCategoryIds

class ProcessViewDataReference(private val viewModel: BisuCategoryDetailViewModel) {
    suspend operator fun invoke(data: ServiceCategoryDetail?, cart: Cart?, loadingStates: Map<String, Int>) {


        val filteredData = data?.categories?.let {
            val addedQuantity = it.applyCartQuantities(cart)
            addedQuantity.applyProductStates(loadingStates)
        }

        // The old categories are read before the update because the comparison needs the previous
        // value; a null detail leaves categories null.
        val oldCategories = viewModel.detailState.value.serviceCategoryDetail?.categories
        viewModel.detailState.updateAndGet {
            it.copy(
                serviceCategoryDetail = data,
                areCategoriesUpdated = data?.categories.sameCategoryIds(oldCategories),
                categories = filteredData
            )
        }


    }
}
