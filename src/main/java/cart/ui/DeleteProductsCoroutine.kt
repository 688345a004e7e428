/*
 * Sends the ids checked for deletion to the cart pricing use case for the view model's service,
 * and clears transient state after a Success with data.
 */
package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Responsible for deletes products that is "checked-to-be-deleted"
 */
internal class DeleteProductsCoroutine(private val viewModel: BisuCartViewModel) {
    suspend operator fun invoke(): LoadState<Unit> {
        // With no UI state yet, an empty list is still sent.
        val productIds = viewModel.uiStateLiveData.value?.checkedDeleteProductIds.orEmpty()
        val state = viewModel.cartPricingUseCase(viewModel.service, productIds.toList())

        if (state is LoadState.Success && state.data != null) {
            viewModel.resetTransientState()
        }

        return state
    }
}
