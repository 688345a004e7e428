/*
 * Fetches the detail for the view model's categoryId through productRepository and returns the
 * result unchanged. On success it also stores the loaded detail in selectedVariantId.
 */
package app.category3

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.ServiceCategoryDetail
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel

class GetCategoryDetailSuspend(private val viewModel: BisuCategoryDetailViewModel) {
    suspend operator fun invoke(): LoadState<ServiceCategoryDetail> {
        val response = viewModel.productRepository.execute(viewModel.categoryId)
        // Loading and error results skip the store.
        val status = response as? LoadState.Success
        val productData = status?.data 
        productData?.let {
            viewModel.selectedVariantId.value = productData
        }
        return response
    }
}
