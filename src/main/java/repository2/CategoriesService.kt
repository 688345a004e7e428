/*
 * Suspending lookups of service categories: the list for one store id, and the detail of one
 * category by its id, each wrapped in LoadState.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.ServiceCategoryDetail
import tr.com.selrerix.app.bisu.domain.model.ServiceCategories

/**
 * What LmdCategoriesDataSourceImpl offers its callers.
 */
interface CategoriesService {
    suspend fun getServiceCategories(storeId: String): LoadState<ServiceCategories>
    suspend fun getServiceCategoryDetail(categoryId: String): LoadState<ServiceCategoryDetail>
}
