/*
 * Keeps the invoice-info list for the UI. It observes the local data source, wraps each entry with
 * a localization adapter, and exposes the result to views as LiveData. At creation it also starts
 * a fetch through the use case.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.BisuInvoiceInfosViewData
import app.catalog.InvoiceInfoItem
import app.catalog.InvokeStringAdapter
import app.invoice.DeleteInvoiceInfoUseCase
import app.invoice.FetchInvoiceInfosUseCase
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import presentation.base.launchDefault
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import app.ui.base2.BaseScreen
import usecase.LocalizationHelper

class BisuInvoiceInfosViewModel(
    invoiceInfoLocalDataSource: CoreInvoiceInfoLocalDataSourceImpl,
    private val invoiceInfosUseCase: FetchInvoiceInfosUseCase,
    internal val invoiceInfoAction: DeleteInvoiceInfoUseCase,
    private val getLocalizedTextUseCase: LocalizationHelper
) : BaseScreen() {

    /**
     * The single mutable state; views only read it through state.
     */
    private val uiState = MutableStateFlow(BisuInvoiceInfosViewData())

    internal val state = uiState.asLiveData()

    init {
        // The collection lives as long as viewModelScope, and a null emission clears the list
        // instead of being skipped.
        invoiceInfoLocalDataSource.observeInvoiceInfos()
            .onEach { handleInvoiceInfos(it.orEmpty()) }
            .launchIn(viewModelScope)

        launchDefault { invoiceInfosUseCase.fetchInvoiceInfos() }
    }

    private fun handleInvoiceInfos(invoiceInfos: List<InvoiceInfo>) {
        // update applies the change atomically, and copy replaces only invoiceInfoItems, leaving
        // the other view-data fields as they were.
        uiState.update { outdated ->
            outdated.copy(
                invoiceInfoItems = invoiceInfos.map {
                    // Each item gets its own adapter instance that shares the same localization
                    // helper.
                    InvoiceInfoItem(it, InvokeStringAdapter(getLocalizedTextUseCase))
                }
            )
        }
    }
}
