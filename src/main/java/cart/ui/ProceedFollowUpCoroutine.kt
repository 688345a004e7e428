package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * The server's check of the cart (GET {service}/cart/check), which leads to a campaign dialog,
 * the deposit-only warning or the address step (CheckCartStatusSuspendLambda).
 */
class ProceedFollowUpCoroutine(private val viewModel: BisuCartViewModel) : SuspendTask {
    override suspend fun run(): LoadState<*> = viewModel.checkCartStatus()
}
