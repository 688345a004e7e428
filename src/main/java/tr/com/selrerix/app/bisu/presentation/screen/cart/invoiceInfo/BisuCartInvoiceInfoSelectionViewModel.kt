package tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.cart.CartRepository
import app.coroutines.DispatcherProvider
import app.invoice.FetchInvoiceInfosUseCase
import app.localization.GetLocalizedTextUseCase
import app.repository.InvoiceInfoRepository
import app.cart.invoiceinfo.InitViewDataCoroutine
import app.cart.invoiceinfo.InvoiceInfoSelectionInitCoroutine
import app.cart.invoiceinfo.InvoiceInfoSelectionViewData
import app.cart.invoiceinfo.ProcessInvoiceItemsReference
import presentation.base.launchDefault
import presentation.core.CoreViewModel

@HiltViewModel
class BisuCartInvoiceInfoSelectionViewModel @Inject constructor(
    invoiceInfoRepository: InvoiceInfoRepository,
    cartRepository: CartRepository,
    private val fetchInvoiceInfosUseCase: FetchInvoiceInfosUseCase,
    private val getLocalizedTextUseCase: GetLocalizedTextUseCase,
    private val dispatcher: DispatcherProvider,
) : CoreViewModel() {

    /**
     * Holds null data until the combined flows first emit.
     */
    private val mutableState = MutableStateFlow(InvoiceInfoSelectionViewData(null))
    val state = mutableState.asStateFlow()

    init {
        // The initial load runs independently of the combine below.
        launchDefault(InvoiceInfoSelectionInitCoroutine(this))

        // combine emits only after both repositories have each emitted once, then again on every
        // change to either. launchIn(viewModelScope) stops collection when the view model is
        // cleared.
        combine(
            invoiceInfoRepository.observeInvoiceInfo(),
            cartRepository.observeCart(),
            ProcessInvoiceItemsReference(this),
        ).onEach(
            InitViewDataCoroutine(this)
        ).launchIn(viewModelScope)
    }
}
