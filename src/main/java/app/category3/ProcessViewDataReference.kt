package app.category3

import app.ui.AppUtils
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.ServiceCategoryDetail
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel

class ProcessViewDataReference(private val viewModel: BisuCategoryDetailViewModel) {
    suspend operator fun invoke(data: ServiceCategoryDetail?, cart: Cart?, loadingStates: Map<String, Object>) {


        // Categories are merged with cart quantities first, then with loading states. Null data or
        // categories leaves filteredData null.
        val filteredData = data?.categories?.let {
            val addedQuantity = AppUtils.mergeWithCart(
                it,
                cart
            )
            AppUtils.mergeWithLoadingStates(
                addedQuantity,
                loadingStates
            )
        }

        // The old categories are read before the update, so areCategoriesUpdated compares the new
        // list against the previous state.
        val oldCategories = viewModel.detailState.value.serviceCategoryDetail?.categories
        viewModel.detailState.updateAndGet {
            it.copy(
                serviceCategoryDetail = data,
                areCategoriesUpdated = AppUtils.areCategoriesUpdated(
                    data?.categories,
                    oldCategories
                ),
                categories = filteredData
            )
        }


    }
}
