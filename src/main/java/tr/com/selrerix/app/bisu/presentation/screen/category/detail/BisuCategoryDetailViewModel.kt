package tr.com.selrerix.app.bisu.presentation.screen.category.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.category.LmdServiceCategoryDetailUseCase
import app.category3.AddToCartSuspend
import app.category3.BisuCategoryDetailViewData
import app.category3.GetCategoryDetailSuspend
import app.category3.ObserveProductLoadingStatesSuspend
import app.category3.ProcessViewDataReference
import app.category3.UpdateQuantityFailureHandler
import app.category3.UpdateQuantityRequest
import datasource.CartLocalDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.domain.model.ServiceCategoryDetail
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub
import app.ui.base2.BaseScreen

class BisuCategoryDetailViewModel(
    val productRepository: LmdServiceCategoryDetailUseCase,
    val getAuthStatusUseCase: GetAuthStatusUseCase,
    val sessionUseCase: UpdateCartProductUseCase,
    val variantUseCase: EmptyCartUseCase,
    cartLocalDataSource: CartLocalDataSourceImpl,
    val tracker: TrackerHub,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {


    /**
     * A missing argument gives an empty string instead of failing construction.
     */
    val categoryId = savedStateHandle.get<String>("CATEGORY_ID") ?: ""


    val detailState = MutableStateFlow(BisuCategoryDetailViewData())
    val detailStateFlow = detailState.asLiveData()

    /**
     * The loaded category detail, and the quantities asked for by the cart updates under way.
     */
    val selectedVariantId = MutableStateFlow<ServiceCategoryDetail?>(null)

    val loadStatus = MutableStateFlow<Map<String, Int>>(emptyMap())

    /**
     * Product id and quantity of an update the server refused, or of one that needs the cart of
     * the other service emptied first.
     */
    val errorMessages = LoadingObserver<Pair<String, Int>>()
    val successMessages = LoadingObserver<Pair<String, Int>>()
    /**
     * A guest tried to add a product.
     */
    val pendingActions = SingleLiveEvent()


    init {

        launch { GetCategoryDetailSuspend(this@BisuCategoryDetailViewModel)() }

        // Re-runs ProcessViewDataReference whenever any of the three sources emits. Nothing is
        // produced until the cart flow emits once, because the other two are state flows that
        // always hold a value.
        combine(
            selectedVariantId,
            cartLocalDataSource.cartEvents,
            loadStatus,
            ProcessViewDataReference(this)::invoke
        )
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // Each change of the products being updated triggers ObserveProductLoadingStatesSuspend.
        cartLocalDataSource.cartState
            .onEach(ObserveProductLoadingStatesSuspend(this)::invoke)
            .launchIn(viewModelScope)
    }

    fun onAddToCart(productId: String): Job = launchDefault { AddToCartSuspend(this@BisuCategoryDetailViewModel, productId)() }

    fun onUpdateQuantity(productId: String, quantity: Int): Job = loadProduct(quantity, productId)

    /**
     * The failure handler gets the same productId and quantity as the request. The returned Job
     * lets the caller cancel or wait for the update.
     */
    fun loadProduct(qty: Int, productId: String): Job = launch(
        UpdateQuantityFailureHandler(this, productId, qty),
        { UpdateQuantityRequest(this@BisuCategoryDetailViewModel, productId, qty)(this) }
    )
}
