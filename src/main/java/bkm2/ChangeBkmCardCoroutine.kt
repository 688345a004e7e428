/*
 * Changes the registered BKM card through the change use case while isProcessing is true. On
 * success, the returned card's first6 and last2 are copied into the domain BkmCard kept in state;
 * any other result leaves the stored card unchanged.
 */
package bkm2

import android.content.Context
import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.payment.bkm.BkmCard

class ChangeBkmCardCoroutine(private val viewModel: BkmPaymentViewModel, private val context: Context) {

    suspend operator fun invoke(): LoadState<BkmCard> {
        viewModel.state.update { it.copy(isProcessing = true) }
        val service = viewModel.getService()
        val result = viewModel.changeBkmCardUseCase(context = context, service = service)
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
        }
        // Reached for every returned result, so processing also ends after a failed change.
        viewModel.state.update { it.copy(isProcessing = false) }
        return result
    }
}
