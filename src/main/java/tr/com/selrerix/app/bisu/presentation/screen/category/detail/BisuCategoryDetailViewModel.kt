package tr.com.selrerix.app.bisu.presentation.screen.category.detail

import address.SubcityDataSource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import app.domain.cart.UpdateCartProductUseCase
import app.category.LmdServiceCategoryDetailUseCase
import app.category3.BisuCategoryDetailViewData
import app.category3.GetCategoryDetailSuspend
import app.category3.ObserveProductLoadingStatesSuspend
import app.category3.ProcessViewDataReference
import app.category3.UpdateQuantityFailureHandler
import app.category3.UpdateQuantityRequest
import dispatchers.ConverterSource
import events.LoadingObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.compat.android.CoroutineScope
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub
import app.ui.base2.BaseScreen

class BisuCategoryDetailViewModel(
    private val productRepository: LmdServiceCategoryDetailUseCase,
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val sessionUseCase: UpdateCartProductUseCase,
    private val variantUseCase: EmptyCartUseCase,
    networkManager: CoroutineScope,
    addressDataSource: SubcityDataSource,
    coroutineContextProvider: ConverterSource,
    tracker: TrackerHub,
    savedStateHandle: SavedStateHandle,
) : BaseScreen() {


    /**
     * A missing argument gives an empty string instead of failing construction.
     */
    val categoryId = savedStateHandle.get<String>("CATEGORY_ID") ?: ""


    private val _detailState = MutableStateFlow(BisuCategoryDetailViewData(0))
    val detailStateFlow = _detailState.asLiveData()

    private val _selectedVariantId = MutableStateFlow<String?>(null)

    private val _loadStatus = MutableStateFlow(emptySet<String>())

    val errorMessages = LoadingObserver<Pair<String, Int>>()
    val successMessages = LoadingObserver<Pair<String, Int>>()
    /**
     * One-shot event: each value is delivered to an observer once.
     */
    val pendingActions = SingleLiveEvent<Any>()


    init {

        launchDefault(GetCategoryDetailSuspend(this, null))

        // Re-runs ProcessViewDataReference whenever any of the three sources emits. Nothing is
        // produced until observeData() emits once, because the other two are state flows that
        // always hold a value.
        combine(
            _selectedVariantId,
            networkManager.observeData(),
            _loadStatus,
            ProcessViewDataReference(this)
        )
            .flowOn(coroutineContextProvider)
            .launchIn(viewModelScope)

        // Each subcity emission triggers ObserveProductLoadingStatesSuspend.
        addressDataSource.subcityFlow
            .flowOn(coroutineContextProvider)
            .onEach(ObserveProductLoadingStatesSuspend(this, null))
            .launchIn(viewModelScope)
    }


    /**
     * The failure handler gets the same productId and quantity as the request. The returned Job
     * lets the caller cancel or wait for the update.
     */
    fun updateQuantity(quantity: Int, productId: String): Job = launchRequest(
        UpdateQuantityRequest(this, productId, quantity, null),
        UpdateQuantityFailureHandler(this, productId, quantity, null)
    )
}
