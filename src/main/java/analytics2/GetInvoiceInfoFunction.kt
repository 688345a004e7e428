/*
 * Loads an invoice info by id and, on success with non-null data, copies it into the cart state;
 * the raw response is returned either way.
 */
package analytics2

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel

class GetInvoiceInfoFunction(
    private val invoiceInfoId: String,
    private val viewModel: BisuCheckoutViewModel
) {
    internal suspend operator fun invoke(): LoadState<Any> {
        val response =
            viewModel.invoiceInfoRepository.getInvoiceInfo(invoiceInfoId)
        // Errors leave the cart state unchanged.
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
