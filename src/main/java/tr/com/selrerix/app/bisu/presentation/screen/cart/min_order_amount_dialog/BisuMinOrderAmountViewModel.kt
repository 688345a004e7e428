/*
 * Holds the dialog's state and starts its cart work. State lives in one MutableStateFlow of
 * BisuMinOrderAmountViewData, exposed read-only as a StateFlow and as LiveData, and is changed by
 * helper coroutine objects that each get this view model. On creation it fetches recommended
 * products and starts collecting the repository's cart events and cart state in viewModelScope, so
 * both collectors are cancelled when the view model is cleared. Quantity changes from the dialog
 * come in through launchProductAction, or through forceUpdateQuantity for the forced case.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import presentation.base.BaseViewModel
import app.cart.repository.CartRepository
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.GetRecommendedProductsUseCase
import app.domain.cart.UpdateCartProductUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import event.LoadingObserver
import app.presentation.minorder.BisuMinOrderAmountViewData
import app.presentation.minorder.FetchRecommendedProductsCoroutine
import app.presentation.minorder.ForceUpdateQuantityCoroutine
import app.presentation.minorder.ObserveCartChangesCoroutine
import app.presentation.minorder.ObserveProductLoadingStatesCoroutine
import app.presentation.minorder.ResolveStringLambda
import app.presentation.minorder.UpdateQuantityCoroutine
import app.presentation.minorder.UpdateQuantityErrorCoroutine
import usecase.LocalizationHelper

class BisuMinOrderAmountViewModel(
    repository: CartRepository,
    val cartRepository: EmptyCartUseCase,
    val navigator: UpdateCartProductUseCase,
    val recommendedProductsUseCase: GetRecommendedProductsUseCase,
    localized: LocalizationHelper,
    converter: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * repository and converter are plain constructor parameters, so they can be used only during
     * initialization; localized is kept as a property so code running later can still reach it.
     */
    internal val localized: LocalizationHelper = localized

    /**
     * Initial state before any data arrives: both nullable fields are null and the map is empty,
     * so the dialog first renders with no products; ResolveStringLambda receives this view model.
     */
    val mutableUiState = MutableStateFlow(BisuMinOrderAmountViewData(
        null,
        null,
        emptyMap(),
        ResolveStringLambda(this),
    ))
    val uiState = mutableUiState.asStateFlow()
    /**
     * Both views are backed by the same MutableStateFlow, so Compose and the LiveData observer see
     * the same values; asLiveData collects only while the LiveData has active observers.
     */
    val uiStateLiveData = mutableUiState.asLiveData()

    /**
     * Each event carries a String and an Int; the dialog observes these events with
     * ShowBottomSheetAction.
     */
    val events = LoadingObserver<Pair<String, Int>>()

    init {
        launch { FetchRecommendedProductsCoroutine(this@BisuMinOrderAmountViewModel).invoke() }

        // flowOn moves only the upstream cartEvents collection onto the converter dispatcher; the
        // onEach handler still runs in viewModelScope's context.
        repository.cartEvents.flowOn(converter).onEach(
            ObserveCartChangesCoroutine(this)).launchIn(
            viewModelScope)

        // The quantities still on their way to the server mark their products as loading.
        repository.cartState.onEach(
            ObserveProductLoadingStatesCoroutine(this)).launchIn(viewModelScope)
    }

    /**
     * The same productId and quantity go both to the UpdateQuantityErrorCoroutine passed to launch
     * and to the UpdateQuantityCoroutine run inside it. Quantity comes first here, while
     * forceUpdateQuantity takes productId first.
     */
    fun launchProductAction(
        quantity: Int, productId: String,
    ) = launch(
        UpdateQuantityErrorCoroutine(
            viewModel = this,
            productId = productId,
            quantity = quantity,
        )
    ) {
        UpdateQuantityCoroutine(
            viewModel = this@BisuMinOrderAmountViewModel,
            productId = productId,
            quantity = quantity,
        ).invoke()
    }

    /**
     * The product is of another brand than the cart's: the cart is emptied first, then the
     * product is added (the add-product sheet's confirm button).
     */
    fun forceUpdateQuantity(productId: String, quantity: Int) = launch {
        ForceUpdateQuantityCoroutine(this@BisuMinOrderAmountViewModel, productId, quantity).invoke()
    }
}
