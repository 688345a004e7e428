package tr.com.selrerix.app.bisu.presentation.screen.product.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.selrerix.productdetail.LocalizeTextAdapter
import app.selrerix.productdetail.ProcessViewDataAdapter
import app.selrerix.productdetail.ProductDetailFragmentArgs
import app.selrerix.productdetail.ProductDetailViewData
import app.selrerix.productdetail.fetchProductDetailAction
import app.selrerix.productdetail.forceUpdateQuantityAction
import app.selrerix.productdetail.observeProductLoadingAction
import app.selrerix.productdetail.onAddToCartAction
import app.selrerix.productdetail.onUpdateQuantityAction
import datasource.CartLocalDataSourceImpl
import event.LoadingObserver
import usecase.LocalizationHelper
import app.auth.usecase.GetAuthStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.product.usecase.ProductDetailUseCase
import app.ui.base2.BaseScreen
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class BisuProductDetailViewModel(
    val productRepository: ProductDetailUseCase,
    cartDataSource: CartLocalDataSourceImpl,
    getLocalizedTextUseCase: LocalizationHelper,
    val cartRepository: UpdateCartProductUseCase,
    val authStatusUseCase: GetAuthStatusUseCase,
    val favoriteUseCase: EmptyCartUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {
    val productId =
        ProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).id

    /**
     * Starts with no product and no cart, so the stepper shows quantity controls hidden until data
     * arrives.
     */
    val detailState = MutableStateFlow(
        ProductDetailViewData(null, null, LocalizeTextAdapter(getLocalizedTextUseCase))
    )

    /**
     * Both views share one state. LiveData feeds the fragment's observer and StateFlow feeds
     * Compose, so updates go through detailState only.
     */
    val viewStateLiveData = detailState.asLiveData()

    val viewState = detailState.asStateFlow()

    val selectedProduct = MutableStateFlow<Product?>(null)

    /**
     * Quantities asked for by the cart updates under way, by product id.
     */
    val messages = MutableStateFlow<Map<String, Int>>(emptyMap())

    val navigateToMainEvent = SingleLiveEvent()

    /**
     * A guest tried to change the cart.
     */
    val pendingAction = SingleLiveEvent()

    /**
     * Product id and quantity of an update the server refused, or of one that needs the cart of
     * the other service emptied first.
     */
    val alertEvents = LoadingObserver<Pair<String, Int>>()

    val toastEvents = LoadingObserver<Pair<String, Int>>()

    /**
     * Runs after every property above is initialised, because Kotlin runs initializers and init
     * blocks in declaration order. Moving it above them would read nulls.
     */
    init {
        launch { fetchProductDetailAction(this@BisuProductDetailViewModel) }

        // Combine waits until each source has emitted once. selectedProduct and messages start
        // with values, so the cart flow gates the first emission.
        combine(
            selectedProduct,
            cartDataSource.cartEvents,
            messages,
            ProcessViewDataAdapter(this)::invoke
        )
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        cartDataSource.cartState
            .onEach { observeProductLoadingAction(it, this) }
            .launchIn(viewModelScope)
    }

    fun onAddToCart(productId: String): Job = launchDefault { onAddToCartAction(this@BisuProductDetailViewModel, productId) }

    fun onUpdateQuantity(productId: String, quantity: Int): Job =
        launchDefault { onUpdateQuantityAction(this@BisuProductDetailViewModel, productId, quantity) }

    suspend fun forceUpdateQuantity(productId: String, quantity: Int) =
        forceUpdateQuantityAction(this, productId, quantity)
}
