package analytics2

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel

class GetInvoiceInfoFunction(
    private val invoiceNote: String,
    private val viewModel: BisuCheckoutViewModel
) {
    internal suspend operator fun invoke(): LoadState<Any> {
        val response =
            viewModel.savedStateStore.getInvoiceInfo(note = invoiceNote)
        // Only a success with non-null data is copied into the cart state. Errors and empty
        // successes leave it unchanged but are still returned.
        response
            .let { it as? LoadState.Success }
            ?.data
            ?.let { info ->
                viewModel.cartState.update { model ->
                    model.copy(invoiceInfo = info)
                }
            }
        return response
    }
}
