package analytics2

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel

/**
 * The invoice info chosen in the selection dialog goes to the cart; an empty id (the delivery
 * address entry) removes the cart's invoice info.
 */
class InvoiceInfoSelectedFunction(private val invoiceInfoId: String, private val viewModel: BisuCheckoutViewModel) {
    internal suspend operator fun invoke(): LoadState<Any> {
        val response =
            if (invoiceInfoId.isEmpty()) {
                viewModel.pricingUseCase()
            } else {
                viewModel.paymentRepository(invoiceInfoId)
            }
        return response
    }
}
