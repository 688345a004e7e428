/*
 * Holds the search-by-service screen state in one MutableStateFlow and hands each user action to a
 * dedicated coroutine object, passing it this view model together with its public use cases,
 * search data source and state. From init, cart events and cart state from the local cart data
 * source are observed for as long as viewModelScope lives. Quantity changes start as Jobs that
 * have a separate error handler. Adding, force-adding, marking an event handled and keyword search
 * are suspend calls that run in the caller's coroutine.
 */
package tr.com.selrerix.app.bisu.presentation.screen.search.service

import androidx.lifecycle.viewModelScope
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import bisu.network.source.BisuSearchDataSourceImpl
import datasource.CartLocalDataSourceImpl
import usecase.LocalizationHelper
import app.search.service.AddToCartCoroutine
import app.search.service.BisuSearchByServiceViewData
import app.search.service.CartChangesObserver
import app.search.service.EventHandledCoroutine
import app.search.service.ForceUpdateQuantityCoroutine
import app.search.service.LocalizerFunctionRef
import app.search.service.ProduceUiEventCoroutine
import app.search.service.ProductLoadingStatesObserver
import app.search.service.SearchForKeywordCoroutine
import app.search.service.UpdateQuantityCoroutine
import app.search.service.UpdateQuantityErrorCoroutine
import app.auth.usecase.GetAuthStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.domain.model.PreSearchService
import app.ui.base2.BaseScreen

class BisuSearchByServiceViewModel(
    val getAuthStatusUseCase: GetAuthStatusUseCase,
    val updateCartProductUseCase: UpdateCartProductUseCase,
    val emptyCartUseCase: EmptyCartUseCase,
    cartDataSource: CartLocalDataSourceImpl,
    localized: LocalizationHelper,
    val searchDataSource: BisuSearchDataSourceImpl,
) : BaseScreen() {

    /**
     * The initial state wraps the LocalizationHelper in LocalizerFunctionRef, starts with empty
     * lists and an empty map, a true flag and nulls elsewhere. searchForKeyword reads
     * state.value.service with !!, so it throws NullPointerException if the service is still null
     * when it is called.
     */
    val mutableState = MutableStateFlow(
        BisuSearchByServiceViewData(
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
     * This is the same flow instance as mutableState, not a read-only copy, so every write to
     * mutableState reaches collectors of state.
     */
    val state = mutableState

    /**
     * flowOn affects only the upstream, so the cart flows emit on the default dispatcher while the
     * observers run in viewModelScope's context. Both collections stop when the scope is cleared.
     */
    init {
        cartDataSource.cartEvents
            .flowOn(Dispatchers.Default)
            .onEach { CartChangesObserver(it, this).observe() }
            .launchIn(viewModelScope)

        cartDataSource.cartState
            .onEach { ProductLoadingStatesObserver(it, this).observe() }
            .launchIn(viewModelScope)
    }

    /**
     * Launches in viewModelScope and returns at once; the returned Job lets the caller cancel the
     * event work or wait for it.
     */
    fun produceNewUIEvent(event: BisuSearchByServiceViewData.SearchByServiceEvent): Job =
        viewModelScope.launch { ProduceUiEventCoroutine(this@BisuSearchByServiceViewModel, event).invokeSuspend() }

    /**
     * As a suspend function it runs in the caller's scope, unlike produceNewUIEvent, which starts
     * its own coroutine.
     */
    suspend fun eventHandled() = EventHandledCoroutine(this).invokeSuspend()

    suspend fun addToCart(productId: String) = AddToCartCoroutine(this, productId).invokeSuspend()

    /**
     * The arguments go to searchByService in swapped order, quantity first, so
     * onUpdateQuantity("p1", 3) becomes searchByService(3, "p1").
     */
    fun onUpdateQuantity(productId: String, quantity: Int): Job = searchByService(quantity, productId)

    /**
     * Takes the same arguments as onUpdateQuantity but suspends the caller, and it has no separate
     * error lambda.
     */
    suspend fun forceAddProduct(productId: String, quantity: Int) =
        ForceUpdateQuantityCoroutine(this, productId, quantity).invokeSuspend()

    /**
     * Searches the service of this screen for the given product numbers and brands.
     */
    suspend fun searchForKeyword(brands: List<String>?, productNames: List<String>?) =
        SearchForKeywordCoroutine(this, PreSearchService(state.value.service!!, productNames, brands)).invokeSuspend()

    /**
     * BaseScreen's launch gets two lambdas: the first passes its argument, with productId and
     * quantity, to UpdateQuantityErrorCoroutine; the second runs UpdateQuantityCoroutine.
     */
    fun searchByService(quantity: Int, productId: String): Job = launch(
        { UpdateQuantityErrorCoroutine(productId, quantity, this).invokeSuspend(it) },
        { UpdateQuantityCoroutine(this@BisuSearchByServiceViewModel, productId, quantity).invokeSuspend() }
    )
}
