/*
 * Logs out of BKM and, on success, clears the stored card. If BKM was the selected method,
 * collectUiEvents is then called on the view model; the result is returned unchanged either way.
 */
package bkm2

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

class LogoutBkmCoroutine(private val viewModel: BkmPaymentViewModel) {

    suspend operator fun invoke(): LoadState<Unit> {
        val service = viewModel.getService()
        val logout = viewModel.logoutBkmUseCase
        val result = logout.logoutBkm(service)
        if (result is LoadState.Success<*>) {
            viewModel.state.update { it.copy(bkmCard = null) }
            if (viewModel.state.value.selectedPaymentMethod?.type == PaymentMethodType.BKM) {
                viewModel.collectUiEvents()
            }
        }
        return result
    }
}
