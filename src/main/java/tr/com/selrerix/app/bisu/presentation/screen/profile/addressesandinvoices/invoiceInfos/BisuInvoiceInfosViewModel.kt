package tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.InvoiceInfoItem
import app.catalog.InvoiceInfosViewData
import app.catalog.InvokeStringAdapter
import app.invoice.DeleteInvoiceInfoUseCase
import app.invoice.FetchInvoiceInfosUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.multi.MultiAdapter
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import app.ui.base2.BaseScreen
import usecase.LocalizationHelper

class BisuInvoiceInfosViewModel(
    multiAdapter: MultiAdapter,
    private val invoiceInfosUseCase: FetchInvoiceInfosUseCase,
    private val invoiceInfoAction: DeleteInvoiceInfoUseCase,
    private val getLocalizedTextUseCase: LocalizationHelper
) : BaseScreen() {

    private val uiState = MutableStateFlow(InvoiceInfosViewData())

    val state = uiState.asLiveData()

    init {
        // Collection stops when viewModelScope is cancelled.
        multiAdapter.createConfigSource()
            .onEach { handleInvoiceInfos(it) }
            .launchIn(viewModelScope)

        // The fetch's return value is discarded; displayed items come only from the source
        // collected above.
        launchDefault { invoiceInfosUseCase() }
    }

    private fun handleInvoiceInfos(invoiceInfos: List<InvoiceInfo>) {
        // Only invoiceInfoItems is replaced. update may rerun this lambda on contention, so it
        // must stay free of side effects.
        uiState.update { outdated ->
            outdated.copy(
                invoiceInfoItems = invoiceInfos.map {
                    InvoiceInfoItem(it, InvokeStringAdapter(getLocalizedTextUseCase))
                }
            )
        }
    }
}
