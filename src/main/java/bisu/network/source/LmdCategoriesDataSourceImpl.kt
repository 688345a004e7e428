/*
 * Adapts the category endpoints to CategoriesService. Each method runs an LmdCategoriesApi call
 * through bisuApiCall.execute and rewraps a successful payload into a domain model, keeping the
 * response's dialog. LoadState.Error results are returned as they are.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.ServiceCategoryDetail
import repository2.CategoriesService
import tr.com.selrerix.app.bisu.domain.model.ServiceCategories
import tr.com.selrerix.app.bisu.network.api.LmdCategoriesApi

class LmdCategoriesDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val lmdCategoriesApi: LmdCategoriesApi
) : CategoriesService {

    /**
     * If either the response data or its serviceCategories is null, the result is a
     * ServiceCategories with an empty list. So on success, callers always get a non-null list.
     */
    override suspend fun getServiceCategories(storeId: String): LoadState<ServiceCategories> {
        return when (val result = bisuApiCall.execute {
            lmdCategoriesApi.getCategories(storeId)
        }) {
            is LoadState.Success -> LoadState.Success(
                data = ServiceCategories(
                    serviceCategoryList = result.data?.serviceCategories ?: emptyList()
                ),
                dialog = result.dialog
            )
            is LoadState.Error -> result
        }
    }

    override suspend fun getServiceCategoryDetail(categoryId: String): LoadState<ServiceCategoryDetail> {
        return when (val result = bisuApiCall.execute {
            lmdCategoriesApi.getCategoryProducts(categoryId)
        }) {
            is LoadState.Success -> {
                // Unlike getServiceCategories, categories get no default, so a missing list stays
                // null in the detail.
                val serviceCategoryDetail = ServiceCategoryDetail(
                    categories = result.data?.categories
                )

                // The dialog from the raw response is carried into the new Success, so the caller
                // can still show it alongside the detail.
                LoadState.Success(
                    data = serviceCategoryDetail,
                    dialog = result.dialog
                )
            }
            is LoadState.Error -> result
        }
    }
}
