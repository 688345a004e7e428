/*
 * Loads a service category detail by slug and passes errors through unchanged.
 */
package app.category

import tr.com.selrerix.app.bisu.domain.model.ServiceCategoryDetail
import app.model.LoadState
import bisu.network.source.LmdCategoriesDataSourceImpl

class LmdServiceCategoryDetailUseCase(private val repository: LmdCategoriesDataSourceImpl) {

    suspend fun execute(slug: String): LoadState<ServiceCategoryDetail> {
        return when (val result = repository.getServiceCategoryDetail(slug)) {
            is LoadState.Success -> {
                // Only categories that contain at least one item are kept
                val filteredData = result.data.categories?.filter { !it.products.isNullOrEmpty() }
                // The dialog is kept; null categories stay null, and three categories with one
                // empty or null product list become two.
                LoadState.Success(ServiceCategoryDetail(filteredData), result.dialog)
            }

            is LoadState.Error -> result
        }
    }
}
