/*
 * Holds the detail state of one product whose id comes from the navigation arguments. A single
 * MutableStateFlow is the source of that state: Compose reads it as a StateFlow and the fragment
 * reads it as LiveData. On creation the view model starts the product fetch. It then rebuilds the
 * view data whenever the selected variant, the cart events or the pending quantities change, and
 * it passes each cart state to the loading-state handler.
 */
package tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail

import addressusecase.GetActiveAddressUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import bisu.network.source.ProductsDataSource
import datasource.CartLocalDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.LocalizationHelper
import app.selrerix.productdetail.ProductDetailFragmentArgs
import app.selrerix.productdetail.ProductDetailViewData
import productdetail.support.ProcessViewDataReference
import productdetail.support.StringMapperReference
import productdetail.support.fetchProductDetail
import productdetail.support.observeProductLoadingStates
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub
import presentation.base.BaseViewModel

class LmdProductDetailViewModel(
    val productUseCase: ProductsDataSource,
    val getActiveAddressUseCase: GetActiveAddressUseCase,
    cartLocalDataSource: CartLocalDataSourceImpl,
    getLocalizedTextUseCase: LocalizationHelper,
    val cartUseCase: UpdateCartProductUseCase,
    val authStatusUseCase: GetAuthStatusUseCase,
    val productFetcher: EmptyCartUseCase,
    val trackerHub: TrackerHub,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read once at construction from the arguments stored in the saved state.
     */
    val productId = ProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).id

    /**
     * Starts with no product and no cart product, so readers see nulls until the fetch fills them
     * in.
     */
    val _uiState = MutableStateFlow(
        value = ProductDetailViewData(null, null, StringMapperReference(getLocalizedTextUseCase)),
    )


    val productState = _uiState.asStateFlow()
    /**
     * The LiveData collects the flow only while it has an active observer, which here is the
     * fragment's view.
     */
    val sharedState = _uiState.asLiveData()
    val selectedVariant = MutableStateFlow<Product?>(null)
    /**
     * Quantities asked for by the cart updates under way, by product id.
     */
    val selectedOptions = MutableStateFlow<Map<String, Int>>(emptyMap())

    /**
     * A guest tried to change the cart.
     */
    val events = SingleLiveEvent()

    /**
     * Product id and quantity of an update that needs the cart of the other service emptied
     * first, or that the server refused.
     */
    val snackbarMessages = LoadingObserver<Pair<String, Int>>()
    /**
     * The fragment shows these as a bottom sheet, while snackbarMessages go to the brand service
     * dialog helper.
     */
    val errorMessages = LoadingObserver<Pair<String, Int>>()

    init {
        launch { fetchProductDetail() }

        // combine emits only after every source has emitted once, so the first view data waits for
        // the first value of cartEvents, while the state flows supply theirs at once. flowOn moves
        // the upstream and the transform off the main thread, and launchIn stops the work when the
        // view model is cleared.
        combine(
            selectedVariant,
            cartLocalDataSource.cartEvents,
            selectedOptions,
            ProcessViewDataReference(this)
        ).flowOn(Dispatchers.Default).launchIn(viewModelScope)

        // Each cart state is handled in order on viewModelScope for as long as the view model
        // lives.
        cartLocalDataSource.cartState
            .onEach { observeProductLoadingStates(it) }
            .launchIn(viewModelScope)

    }
}
