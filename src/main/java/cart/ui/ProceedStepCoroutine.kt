package cart.ui

import app.model.LoadState
import numbers.NumberParser
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * The minimum order check of the proceed button: a cart whose price is below its minimum price
 * opens the minimum order amount dialog and stops there (Success(false)); an equal price is
 * enough. The dialog's own proceed button comes back with "proceed_checkout".
 */
class ProceedStepCoroutine(private val viewModel: BisuCartViewModel) : SuspendTask {
    override suspend fun run(): LoadState<Boolean> {
        val cart = viewModel.stateFlow.value.cart
        if (NumberParser.toDouble(cart?.cartPrice) < NumberParser.toDouble(cart?.minPrice)) {
            viewModel.showDeleteMode.call()
            return LoadState.Success(false, null)
        }
        return LoadState.Success(true, null)
    }
}
