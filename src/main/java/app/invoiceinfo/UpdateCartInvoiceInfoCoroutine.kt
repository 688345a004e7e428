package app.invoiceinfo

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoViewModel

/**
 * Returns the use case's result unchanged, so the caller sees failures even though the listener
 * only fires on success.
 */
internal suspend fun BisuCreateInvoiceInfoViewModel.updateCartInvoiceInfoCoroutine(
    cartId: String
): LoadState<*> {
    val result = updateCartInvoiceInfoUseCase(cartId)
    val data: Any? = when (result) {
        is LoadState.Success<*> -> result.data
        else -> null
    }
    // The form closes only for a success with non-null data; loading is cleared in every case.
    if (data != null) {
        navigateUpEvent.call()
    }
    loadingState.value = false
    return result
}
