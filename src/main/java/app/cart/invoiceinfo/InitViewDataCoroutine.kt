/*
 * Replaces the view model's mutable state with new view data wrapping the given items. The
 * previous state is ignored rather than merged.
 */
package app.cart.invoiceinfo

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionViewModel

internal class InitViewDataCoroutine(
    private val items: List<InvoiceInfoItem>,
    private val viewModel: BisuCartInvoiceInfoSelectionViewModel,
) {

    fun execute() = viewModel.mutableState.update {
        BisuCartInvoiceInfoSelectionViewData(items)
    }
}
