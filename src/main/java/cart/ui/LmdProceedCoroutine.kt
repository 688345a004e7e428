package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Proceeding with out-of-stock products in an LMD cart: they are removed first, and the user is
 * told so (StockOutRemovedDialogLambda); proceeding again then goes on to checkout.
 */
class LmdProceedCoroutine(private val viewModel: BisuCartViewModel) : SuspendTask {
    override suspend fun run(): LoadState<*> = RemoveStockOutProductsAction(viewModel).invoke()
}
