package tr.com.selrerix.app.bisu.presentation.screen.home.home

import address.SubcityDataSource
import addressusecase.UpdateActiveAddressUseCase
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.b1_2
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import events.LoadingObserver
import app.selrerix.home.AddressLookupLambda
import app.selrerix.home.BannerAutoScroller
import app.selrerix.home.BisuHomeViewData
import app.selrerix.home.CartAddressFlow
import app.selrerix.home.CartFlowCollector
import app.selrerix.home.CartFlowRefresher
import app.selrerix.home.InAppReviewStateFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.multi.MultiAdapter
import app.compat.android.CoroutineScope
import app.network.source.RemoteAuthenticatorImpl
import service.ServiceRepository
import app.tasks.EventChannelHolder
import tasks.TooltipSource
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub
import usecase.LocalizationHelper
import app.ui.base2.BaseScreen

class BisuHomeViewModel(
    private val sessionStore: MultiAdapter,
    private val resourceProvider: b1_2,
    networkManager: CoroutineScope,
    private val serviceRepository: ServiceRepository,
    private val remoteAuthenticator: RemoteAuthenticatorImpl,
    private val cacheDataSource: UpdateActiveAddressUseCase,
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val subcityDataSource: SubcityDataSource,
    private val getLocalizedTextUseCase: LocalizationHelper,
    private val getTooltipUseCase: EventChannelHolder,
    private val homeTooltipDataSource: EmptyCartUseCase,
    private val homeTooltipRepository: CoroutineScope,
    private val coroutineContextProvider: b1_2,
    private val tooltipSource: TooltipSource,
    private val tracker: TrackerHub

    ) : BaseScreen() {

    /**
     * Nothing is loaded yet. AddressLookupLambda is given this ViewModel.
     */
    private val _homeState =
        MutableStateFlow(
            BisuHomeViewData(null, emptyList(), emptyList(), true, false, null, AddressLookupLambda(this))
        )

    val homeStateFlow = _homeState.asLiveData()

    val resetData = SingleLiveEvent<Any>()

    private val _addressId = LoadingObserver<String>()
    val addressIdFlow = _addressId

    val navigateToActiveOrders = SingleLiveEvent<Any>()

    val navigateToAddressSelection = SingleLiveEvent<Any>()

    val toastMessages = LoadingObserver<String>()


    val showTooltipRequests = SingleLiveEvent<Any>()

    val tooltipEvents = SingleLiveEvent<Any>()

    val supportEvents = SingleLiveEvent<Any>()

    /**
     * Main-looper handler so bannerAutoScroll runs on the UI thread. Posting and removal are
     * driven by the fragment's onResume and onPause.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val bannerAutoScroll = BannerAutoScroller(this)

    init {
        // Each cart emission first passes CartFlowCollector. distinctUntilChanged makes
        // CartFlowRefresher run only when the mapped value differs from the previous one.
        CartAddressFlow(networkManager.observeData().onEach(CartFlowCollector(this, null)))
            .distinctUntilChanged()
            .onEach(CartFlowRefresher(this, null))
            .launchIn(viewModelScope)

        // Launched once per ViewModel.
        viewModelScope.launch(block = InAppReviewStateFetcher(this, null))
    }

    override fun onCleared() {
        // The handler is not tied to viewModelScope, so a pending scroll must be removed here or
        // it could run after the ViewModel is cleared.
        mainHandler.removeCallbacks(bannerAutoScroll)
        super.onCleared()
    }
}
