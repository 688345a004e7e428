/*
 * Turns the fetched invoice infos and the cart into selection rows. A row is marked selected when
 * its invoice id matches the cart's. The address row is selected when the cart has no invoice id,
 * which includes a null cart.
 */
package app.cart.invoiceinfo

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionViewModel
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

/**
 * For example, take a cart with invoice id 2 and infos with ids 1 and 2. The rows built are info1,
 * info2 and the address row, with only info2 selected. The stable descending sort then gives
 * info2, info1, address.
 */
internal class ProcessInvoiceItemsCoroutine(
    private val cart: Cart?,
    private val viewModel: BisuCartInvoiceInfoSelectionViewModel,
    private val invoiceInfos: List<InvoiceInfo>,
) {

    // The address-based entry goes after the saved invoice infos; the selected entry is moved to the top.
    fun execute() = listOf(
        InvoiceInfoItem(
            address = this.cart?.address,
            selected = this.cart?.invoiceInfoId == null,
            localizeText = viewModel.getLocalizedTextUseCase::getString,
        )
    ).let { items ->
        invoiceInfos.map { info ->
            InvoiceInfoItem(
                invoiceInfo = info,
                selected = info.id == cart?.invoiceInfoId,
                localizeText = viewModel.getLocalizedTextUseCase::getString,
            )
        } + items
    }.sortedByDescending { it.selected }
}
