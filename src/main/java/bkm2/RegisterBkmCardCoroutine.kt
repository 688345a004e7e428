/*
 * The card type returned by the use case is converted to the domain BkmCard kept in state.
 * isProcessing stays true from the first update until the final one.
 */
package bkm2

import android.content.Context
import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.payment.bkm.BkmCard

/**
 * Registers a BKM card and then selects BKM as the payment method.
 */
class RegisterBkmCardCoroutine(private val viewModel: BkmPaymentViewModel, private val context: Context) {
    suspend operator fun invoke(): LoadState<BkmCard> {
        viewModel.state.update { it.copy(isProcessing = true) }
        val service = viewModel.getService()
        val registerBkm = viewModel.registerBkmUseCase
        val result = registerBkm(activityContext = context, service = service)

        if (result is LoadState.Success) {
            val card = result.data
            viewModel.state.update {
                it.copy(
                    bkmCard = tr.com.selrerix.app.core.domain.model.BkmCard(
                        first6 = card.first6,
                        last2 = card.last2
                    )
                )
            }
            // Called only after a successful registration and after bkmCard is stored, so state
            // already holds the card when the selection is requested.
            viewModel.updatePaymentMethod(PaymentMethod(type = PaymentMethodType.BKM))
        }
        // Reached for every returned result, so a failed registration also ends processing.
        viewModel.state.update { it.copy(isProcessing = false) }
        return result
    }
}
