/*
 * As a no-argument function, it starts the view model's onSave in a coroutine through the view
 * model's launch, passing a HandleExceptionReference built on that same view model.
 */
package app.invoiceinfo

import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class InvoiceInfoSubmitAction(
    private val fragment: BisuCreateInvoiceInfoFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.launch(HandleExceptionReference(viewModel)) { viewModel.onSave() }
    }
}
