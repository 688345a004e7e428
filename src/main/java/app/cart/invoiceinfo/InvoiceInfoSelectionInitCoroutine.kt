/*
 * Suspends while the view model's use case fetches invoice infos, and returns whatever that fetch
 * returns.
 */
package app.cart.invoiceinfo

import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionViewModel

internal class InvoiceInfoSelectionInitCoroutine(
    private val viewModel: BisuCartInvoiceInfoSelectionViewModel,
) {

    suspend fun execute() = viewModel.fetchInvoiceInfosUseCase.fetchInvoiceInfos()
}
