/*
 * Loads service categories through the view model's repository and publishes them to the
 * categories state. When the view model carries a category id, it also posts that category's
 * position, paired with the subcategory id, to the category event channel.
 */
package app.category2

import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.ServiceCategories
import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesViewModel

internal class InitialCategorySelection
internal constructor(private val viewModel: BisuCategoriesViewModel) {

    // The response is returned unchanged; state changes only on Success.
    suspend fun select(): LoadState<ServiceCategories> {
        val response = viewModel.repository.getServiceCategories("1")
        if (response is LoadState.Success) {
            response.data.let { categories ->
                viewModel.categoriesState.update { categories.categories }

                val categoryList = categories.categories
                val categoryId = viewModel.categoryId
                val categoryName = viewModel.subcategoryId

                // No event is posted when the id is null or matches no loaded category. If the id
                // matches the third item, the pair (2, subcategoryId) is posted.
                if (categoryId != null) {
                    categoryList.indices
                        .firstOrNull { index -> categoryId == categoryList[index].id }
                        ?.let { index ->
                            viewModel.categoryEventChannel.post(index to categoryName)
                        }
                }
            }
        }
        return response
    }
}
