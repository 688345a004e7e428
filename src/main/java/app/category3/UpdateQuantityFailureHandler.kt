/*
 * Maps a failed quantity update to view-model messages. ApiException and NetworkException each
 * post the held product id and quantity pair to a different view-model channel. Any other
 * exception returns false so the caller must deal with it.
 */
package app.category3

import app.errors.ApiException
import app.errors.NetworkException
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel

class UpdateQuantityFailureHandler(
    private val viewModel: BisuCategoryDetailViewModel,
    private val productId: String,
    private val quantity: Int,
) : suspend (Exception) -> Boolean {
    // Returns true when the failure was handled here.
    override suspend fun invoke(failure: Exception): Boolean {
        return when (failure) {
            is ApiException -> {
                viewModel.errorMessages.post(Pair(productId, quantity))
                true
            }

            is NetworkException -> {
                viewModel.successMessages.post(Pair(productId, quantity))
                true
            }

            else -> false
        }
    }
}
