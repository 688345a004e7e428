/*
 * Fetches the order's invoice, setting the loading flag to true before the call and back to false
 * after it, and posts the invoice's pdfUrl to errorMessage when the call succeeds with data.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Invoice
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import app.model.LoadState

class InvoiceLoadingContinuation(
    val viewModel: BisuOrderDetailViewModel,
    val order: Order
) {
    suspend fun invokeSuspend(): Any {
        val result: LoadState<Invoice?>
        viewModel.loadingState.value = true
        result =
            viewModel.ordersRepository
                .getOrderInvoice(order.orderNumber)
        (result as? LoadState.Success)?.data?.let {
            // pdfUrl must be non-null here, or this throws before loadingState is set back to
            // false.
            viewModel.errorMessage.post(it.pdfUrl!!)
        }
        viewModel.loadingState.value = false
        return result
    }
}
