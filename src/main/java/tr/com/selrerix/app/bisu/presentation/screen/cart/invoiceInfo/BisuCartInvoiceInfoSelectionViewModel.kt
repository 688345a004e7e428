/*
 * Holds the invoice-selection view data in a MutableStateFlow that starts as null and is exposed
 * as LiveData. Init starts InvoiceInfoSelectionInitCoroutine and also merges the stored invoice
 * infos with cart events. Each merged pair is processed into items and handed to
 * InitViewDataCoroutine. These helpers receive the view model itself and can reach its internal
 * state and use cases.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.invoice.FetchInvoiceInfosUseCase
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl
import app.cart.invoiceinfo.BisuCartInvoiceInfoSelectionViewData
import app.cart.invoiceinfo.InitViewDataCoroutine
import app.cart.invoiceinfo.InvoiceInfoSelectionInitCoroutine
import app.cart.invoiceinfo.ProcessInvoiceItemsReference
import app.ui.base2.BaseScreen
import datasource.CartLocalDataSourceImpl
import presentation.base.launchDefault
import usecase.LocalizationHelper

class BisuCartInvoiceInfoSelectionViewModel(
    invoiceInfoRepository: CoreInvoiceInfoLocalDataSourceImpl,
    cartRepository: CartLocalDataSourceImpl,
    internal val fetchInvoiceInfosUseCase: FetchInvoiceInfosUseCase,
    internal val getLocalizedTextUseCase: LocalizationHelper,
    internal val dispatcher: CoroutineDispatcher,
) : BaseScreen() {

    internal val mutableState = MutableStateFlow(BisuCartInvoiceInfoSelectionViewData(null))
    val state = mutableState.asLiveData()

    init {
        launchDefault { InvoiceInfoSelectionInitCoroutine(this@BisuCartInvoiceInfoSelectionViewModel).execute() }

        // combine waits until both flows have emitted. After that, each emission from either flow
        // is paired with the latest value of the other.
        combine(
            invoiceInfoRepository.observeInvoiceInfos(),
            cartRepository.cartEvents,
        ) { invoiceInfos, cart ->
            ProcessInvoiceItemsReference(this).invoke(invoiceInfos.orEmpty(), cart)
        }.onEach { items ->
            InitViewDataCoroutine(items, this).execute()
        }.launchIn(viewModelScope)
    }
}
