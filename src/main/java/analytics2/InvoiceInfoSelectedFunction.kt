package analytics2

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel

class InvoiceInfoSelectedFunction(private val query: String, private val viewModel: BisuCheckoutViewModel) {
    internal suspend operator fun invoke(): LoadState<Any> {
        val response =
            if (query.isEmpty()) {
        viewModel.pricingUseCase()
            } else {
                viewModel.paymentRepository
                    .cart(query = query)
            }
        return response
    }
}
