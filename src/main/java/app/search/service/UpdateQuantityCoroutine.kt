/*
 * Passes a quantity change for one product in the current service's cart to
 * updateCartProductUseCase and returns that use case's result. The !! throws if no service is set.
 */
package app.search.service

import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

internal class UpdateQuantityCoroutine(
    private val viewModel: BisuSearchByServiceViewModel,
    private val productId: String,
    private val quantity: Int
) {

    suspend fun invokeSuspend() = viewModel.updateCartProductUseCase(
        viewModel.state.value.service!!,
        productId,
        quantity
    )
}
