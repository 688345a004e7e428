package tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import coroutine.launch
import event.EventLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.LocalizationHelper
import product.GetProductDetailUseCase
import app.selrerix.productdetail.ProductDetailFragmentArgs
import app.selrerix.productdetail.ProductDetailViewData
import repository.ProductRepository
import subcity.SubcityDataSource
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub
import presentation.base.BaseViewModel

class LmdProductDetailViewModel(
    private val productUseCase: GetProductDetailUseCase,
    productRepository: ProductRepository,
    getLocalizedTextUseCase: LocalizationHelper,
    private val cartUseCase: UpdateCartProductUseCase,
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val productFetcher: EmptyCartUseCase,
    subcityDataSource: SubcityDataSource,
    dispatcher: CoroutineDispatcher,
    tracker: TrackerHub,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The product id comes from the navigation arguments held in the saved state.
     */
    private val productId = ProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).id

    /**
     * Product and cart entry start as null, so the UI first renders an empty state.
     */
    private val uiState = MutableStateFlow(
        value = ProductDetailViewData(null, null) { key -> getLocalizedTextUseCase(key) },
    )


    /**
     * One state, exposed as a StateFlow for Compose and as LiveData for data binding.
     */
    val productState = uiState.asStateFlow()
    val sharedState = uiState.asLiveData()
    private val selectedVariant = MutableStateFlow<Product?>(null)
    private val selectedOptions = MutableStateFlow<Map<String, Int>>(emptyMap())

    val events = SingleLiveEvent<Unit>()

    val snackbarMessages = EventLiveData<Pair<String, Int>>()
    val errorMessages = EventLiveData<Pair<String, Int>>()

    init {
        launch { fetchProductDetail() }

        // combine waits for a first value from each source. Both local flows start with one, so
        // the first view data waits on the repository. Any later change recomputes it on the given
        // dispatcher.
        combine(
            selectedVariant,
            productRepository.observe(),
            selectedOptions,
        ) { variant, data, options ->
            processViewData(variant, data, options)
        }.flowOn(dispatcher).launchIn(viewModelScope)

        // Each subcity emission refetches the detail, so it follows the current subcity.
        subcityDataSource.observe()
            .flowOn(dispatcher)
            .onEach { fetchProductDetail() }
            .launchIn(viewModelScope)

    }
}
