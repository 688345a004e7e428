package app.payment.masterpass

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Masterpass link sheet's confirm as a coroutine body (the form the shared click listener launches):
 * it starts the helper's linking of the account's cards ([MasterpassPaymentViewModel.linkPaymentCards],
 * which runs [linkMasterpassCardsCoroutine] in the helper's own scope) and is done.
 */
class MasterpassLinkCardsCoroutine(
    private val viewModel: MasterpassPaymentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.linkPaymentCards()
        return Unit
    }
}
