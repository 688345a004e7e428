/*
 * Runs one repeat-order request. It sets the loading flag, calls the product use case, navigates
 * only on a successful result with data, then clears the flag. The result is returned unchanged.
 */
package app.order.state

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderViewModel

suspend fun repeatOrderCoroutine(
    viewModel: BisuRepeatOrderViewModel,
    order: Order,
    replaceCart: Boolean
): LoadState<Unit> {
    viewModel.loadingState.value = true
    val result = viewModel.productUseCase.invoke(order, replaceCart)
    // A failure result, or a success whose data is null, gives null here, so navigation is
    // skipped.
    val success = result as? LoadState.Success<*>
    val data = success?.data
    if (data != null) {
        viewModel.navigateEvents.navigate()
    }
    viewModel.loadingState.value = false
    return result
}
