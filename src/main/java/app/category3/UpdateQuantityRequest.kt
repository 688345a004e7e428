/*
 * Wraps the view model's session use case as a suspend function object. The LMD service and the
 * held product id and quantity are passed in that order, and its LoadState result is returned as
 * is.
 */
package app.category3

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel
import tr.com.selrerix.app.core.domain.model.Service

class UpdateQuantityRequest(
    private val viewModel: BisuCategoryDetailViewModel,
    private val productId: String,
    private val quantity: Int,
) : suspend (CoroutineScope) -> LoadState<Unit> {
    override suspend fun invoke(scope: CoroutineScope): LoadState<Unit> {
        return viewModel.sessionUseCase(Service.LMD, productId, quantity)
    }
}
