/*
 * Builds an invoice info request from the current form view data, then creates a new record or
 * updates an existing one, depending on whether the view model holds an id. Text fields pass
 * through normalize, and the location is sent only as the chosen district's id. The loading flag
 * is switched on first. An update always switches it off again. A successful create leaves it on
 * and either navigates up or launches the cart update.
 */
package app.invoiceinfo

import app.model.LoadState
import presentation.base.launchDefault
import text.normalize
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoViewModel
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest

internal suspend fun BisuCreateInvoiceInfoViewModel.onSave(): LoadState<*> {
    loadingState.value = true
    val invoiceInfoViewData = viewDataFlow.value
    val creationFormData = InvoiceInfoRequest(
        type = invoiceInfoViewData.type,
        title = invoiceInfoViewData.title?.normalize(),
        name = invoiceInfoViewData.name?.normalize(),
        surname = invoiceInfoViewData.surname?.normalize(),
        taxNumber = invoiceInfoViewData.taxNumber?.normalize(),
        taxOffice = invoiceInfoViewData.taxOffice?.normalize(),
        phoneNumber = invoiceInfoViewData.phoneNumber?.normalize(),
        description = invoiceInfoViewData.description?.normalize(),
        locationId = invoiceInfoViewData.district?.districtId,
        address = invoiceInfoViewData.address?.normalize(),
        buildingNum = invoiceInfoViewData.buildingNum?.normalize(),
        doorNum = invoiceInfoViewData.doorNum?.normalize()
    )
    // Binding the property to a local val lets the smart cast to non-null hold in the else branch.
    return when (val invoiceInfoId = invoiceInfoId) {
        null -> {
            val loadState = createInvoiceInfoUseCase.createInvoiceInfo(creationFormData)
            (loadState as? LoadState.Success)?.data?.let { invoiceInfo ->
                val id = invoiceInfo.id
                // With shouldBeSelectedAfterCreated set, the new id goes to the cart update in a
                // separate coroutine, and this function returns without waiting for it. Otherwise
                // the screen navigates up at once.
                if (shouldBeSelectedAfterCreated) launchDefault {
                    updateCartInvoiceInfoCoroutine(id)
                }
                else navigateUpEvent.call()
            }
            // A Success, or an Error without an exception, leaves loadingState true.
            if ((loadState as? LoadState.Error)?.exception != null) {
                loadingState.value = false
            }
            loadState
        }
        else -> {
            val loadState = updateInvoiceInfoUseCase.updateInvoiceInfo(invoiceInfoId, creationFormData)
            if ((loadState as? LoadState.Success)?.data != null) {
                navigateUpEvent.call()
            }
            loadingState.value = false
            loadState
        }
    }
}
