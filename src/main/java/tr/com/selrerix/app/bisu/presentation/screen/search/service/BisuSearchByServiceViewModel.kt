package tr.com.selrerix.app.bisu.presentation.screen.search.service

import androidx.compose.ui.platform.b1_2
import androidx.lifecycle.viewModelScope
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.compat.android.b0_2
import usecase.LocalizationHelper
import app.search.service.CartChangesObserver
import app.search.service.LocalizerFunctionRef
import app.search.service.ProduceUiEventCoroutine
import app.search.service.ProductLoadingStatesObserver
import app.search.service.SearchByServiceViewData
import app.search.service.UpdateQuantityCoroutine
import app.search.service.UpdateQuantityErrorCoroutine
import app.auth.usecase.GetAuthStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import n0.u1_2
import pq.c_2
import app.ui.base2.BaseScreen

internal class BisuSearchByServiceViewModel(
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val updateCartProductUseCase: UpdateCartProductUseCase,
    private val emptyCartUseCase: EmptyCartUseCase,
    cartDataSource: b0_2,
    subcityDataSource: u1_2,
    localized: LocalizationHelper,
    private val preferenceDataSource: b1_2,
    backgroundDispatcher: c_2
) : BaseScreen() {

    /**
     * Starts with empty lists and maps and no selection. The observers started in init replace
     * this value as data arrives.
     */
    private val mutableState = MutableStateFlow(
        SearchByServiceViewData(
            null,
            emptyList(),
            emptyMap(),
            LocalizerFunctionRef(localized),
            true,
            null,
            null,
            emptyList(),
            emptyList()
        )
    )

    /**
     * Exposes the same MutableStateFlow instance as mutableState.
     */
    val state = mutableState

    /**
     * flowOn affects only the upstream, so j() and h() emit on backgroundDispatcher while the
     * observers run in viewModelScope's context. Both collections stop when the scope is cleared.
     */
    init {
        cartDataSource.j()
            .flowOn(backgroundDispatcher)
            .onEach(CartChangesObserver(this, null))
            .launchIn(viewModelScope)

        subcityDataSource.h()
            .flowOn(backgroundDispatcher)
            .onEach(ProductLoadingStatesObserver(this, null))
            .launchIn(viewModelScope)
    }

    /**
     * Each event gets its own coroutine in viewModelScope, so pending handling is cancelled with
     * the view model.
     */
    fun sendEvent(event: SearchByServiceViewData.UiEvent) {
        viewModelScope.launch(block = ProduceUiEventCoroutine(this, event, null))
    }

    /**
     * The update block and its failure block are built from the same quantity and productId.
     */
    fun searchByService(quantity: Int, productId: String) = launch(
        UpdateQuantityErrorCoroutine(quantity, productId, null, this),
        UpdateQuantityCoroutine(quantity, productId, null, this)
    )
}
