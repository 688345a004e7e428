package tr.com.selrerix.app.bisu.presentation.screen.product.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.selrerix.productdetail.FetchProductDetailAction
import app.selrerix.productdetail.LocalizeTextAdapter
import app.selrerix.productdetail.ObserveProductLoadingAction
import app.selrerix.productdetail.ProductDetailFragmentArgs
import app.selrerix.productdetail.ProductDetailViewData
import app.selrerix.productdetail.ToggleFlag
import dagger.hilt.android.lifecycle.HiltViewModel
import app.compat.android.CartDataSource
import usecase.LocalizationHelper
import app.auth.usecase.GetAuthStatusUseCase
import javax.inject.Inject
import jn.LoadingObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.product.usecase.ProductDetailUseCase
import n0.u1_2
import app.tracking.TrackerHub
import app.ui.base2.BaseScreen
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

@HiltViewModel
class BisuProductDetailViewModel @Inject constructor(
    private val productDetailUseCase: ProductDetailUseCase,
    cartDataSource: CartDataSource,
    getLocalizedTextUseCase: LocalizationHelper,
    private val updateCartProductUseCase: UpdateCartProductUseCase,
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val emptyCartUseCase: EmptyCartUseCase,
    loadingSource: u1_2,
    dispatcher: CoroutineDispatcher,
    tracker: TrackerHub,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {
    val productId =
        ProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).id

    /**
     * Starts with no product and no cart, so the stepper shows quantity controls hidden until data
     * arrives.
     */
    val mutableViewState = MutableStateFlow(
        ProductDetailViewData(null, null, LocalizeTextAdapter(getLocalizedTextUseCase))
    )

    /**
     * Both views share one state. LiveData feeds the fragment's observer and StateFlow feeds
     * Compose, so updates go through mutableViewState only.
     */
    val viewStateLiveData = mutableViewState.asLiveData()

    val viewState = mutableViewState.asStateFlow()

    private val productDetail = MutableStateFlow<Product?>(null)

    private val cartProducts = MutableStateFlow(emptyList<Any>())

    val navigateToMainEvent = SingleLiveEvent()

    val brandDifferentServiceEvent = LoadingObserver<Pair<String, Int>>()

    val quantityDialogEvent = LoadingObserver<Pair<String, Int>>()

    /**
     * Runs after every property above is initialised, because Kotlin runs initializers and init
     * blocks in declaration order. Moving it above them would read nulls.
     */
    init {
        launchSafely(FetchProductDetailAction(this, null))

        // Combine waits until each source has emitted once. productDetail and cartProducts start
        // with values, so the cart flow gates the first emission.
        combine(
            productDetail,
            cartDataSource.observeCart(),
            cartProducts,
            ToggleFlag(this)
        )
            .flowOn(dispatcher)
            .launchIn(viewModelScope)

        val loadingFlow = loadingSource.h().flowOn(dispatcher)

        loadingFlow
            .onEach(ObserveProductLoadingAction(this, null))
            .launchIn(viewModelScope)
    }
}
