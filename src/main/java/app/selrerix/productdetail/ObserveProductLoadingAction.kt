/*
 * Replaces the view model's messages state with the given map outright, discarding the previous
 * value instead of merging.
 */
package app.selrerix.productdetail

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

suspend fun observeProductLoadingAction(
    messages: Map<String, Int>,
    viewModel: BisuProductDetailViewModel
) {
    viewModel
        .messages
        .update { messages }
}
