/*
 * Wraps a suspend call that asks the view model's variant use case for the LMD service and, only
 * on a Success with non-null data, reloads the product with the stored quantity and id.
 */
package app.category3

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel
import tr.com.selrerix.app.core.domain.model.Service

class ForceUpdateQuantityAction(
    private val viewModel: BisuCategoryDetailViewModel,
    private val productId: String,
    private val quantity: Int,
) : suspend (CoroutineScope) -> LoadState<*> {
    override suspend fun invoke(scope: CoroutineScope): LoadState<*> {
        val response = viewModel.variantUseCase(Service.LMD)
        if (response is LoadState.Success) {
            if (response.data != null) {
                viewModel.loadProduct(quantity, productId)
            }
        }
        // The use case's response is returned unchanged whether or not the reload ran.
        return response
    }
}
