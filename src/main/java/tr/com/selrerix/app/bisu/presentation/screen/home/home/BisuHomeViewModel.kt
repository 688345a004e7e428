package tr.com.selrerix.app.bisu.presentation.screen.home.home

import addressusecase.UpdateActiveAddressUseCase
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import app.network.source.UserConfigurationRemoteDataSourceImpl
import app.selrerix.home.AddressClickContinuation
import app.selrerix.home.AddressLookupLambda
import app.selrerix.home.BannerAutoScroller
import app.selrerix.home.BisuHomeViewData
import app.selrerix.home.CartAddressFlow
import app.selrerix.home.CartFlowCollector
import app.selrerix.home.CartFlowRefresher
import app.selrerix.home.InAppReviewContinuation
import app.selrerix.home.InAppReviewStateFetcher
import app.selrerix.storage.InAppRatingLocalDataSourceImpl
import app.tasks.EventChannelHolder
import bisu.network.source.HomeDataSourceImpl
import datasource.CartLocalDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.TrackerHub
import usecase.LocalizationHelper
import app.ui.base2.BaseScreen

class BisuHomeViewModel(
    val bannersUseCase: HomeDataSourceImpl,
    val lmdStateUseCase: UserConfigurationRemoteDataSourceImpl,
    val contextProvider: CartLocalDataSourceImpl,
    val configRepository: EmptyCartUseCase,
    val updateActiveAddressUseCase: UpdateActiveAddressUseCase,
    val authStatusUseCase: GetAuthStatusUseCase,
    val localizedTextUseCase: LocalizationHelper,
    val orderRepository: InAppRatingLocalDataSourceImpl,
    val tooltipUseCase: EventChannelHolder,
    val tracker: TrackerHub

    ) : BaseScreen() {

    /**
     * Nothing is loaded yet. AddressLookupLambda is given this ViewModel.
     */
    val homeState =
        MutableStateFlow(
            BisuHomeViewData(null, emptyList(), emptyList(), true, false, null, AddressLookupLambda(this))
        )

    val homeStateFlow = homeState.asLiveData()

    /**
     * Carries the link of a tapped banner.
     */
    val addressIdFlow = LoadingObserver<String>()

    /**
     * A signed-in user tapped the address bar: the address selection dialog opens.
     */
    val navigateToActiveOrders = SingleLiveEvent()

    /**
     * A guest tapped the address bar: the temporary address screen opens.
     */
    val navigateToAddressSelection = SingleLiveEvent()

    /**
     * Carries the id of an address picked while the cart holds products, so the user confirms
     * first.
     */
    val toastMessages = LoadingObserver<String>()


    val showTooltipRequests = SingleLiveEvent()

    val tooltipEvents = SingleLiveEvent()

    /**
     * Asks the fragment to move the banner carousel to its next page.
     */
    val supportEvents = SingleLiveEvent()

    /**
     * Main-looper handler so bannerAutoScroll runs on the UI thread. Posting and removal are
     * driven by the fragment's onResume and onPause.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val bannerAutoScroll = BannerAutoScroller(this)

    init {
        // Each cart emission first passes CartFlowCollector. distinctUntilChanged makes
        // CartFlowRefresher run only when the cart's address differs from the previous one.
        CartAddressFlow(contextProvider.cartEvents.onEach(CartFlowCollector(this)::invoke))
            .distinctUntilChanged()
            .filterNotNull()
            .onEach(CartFlowRefresher(this)::invoke)
            .launchIn(viewModelScope)

        // Launched once per ViewModel.
        viewModelScope.launch { InAppReviewStateFetcher(this@BisuHomeViewModel)() }
    }

    fun onAddressClicked(): Job = viewModelScope.launch { AddressClickContinuation(this@BisuHomeViewModel)() }

    /**
     * Called when the Play review flow has finished, whatever its outcome.
     */
    fun onReviewFlowCompleted(): Job = viewModelScope.launch { InAppReviewContinuation(this@BisuHomeViewModel)() }

    override fun onCleared() {
        // The handler is not tied to viewModelScope, so a pending scroll must be removed here or
        // it could run after the ViewModel is cleared.
        mainHandler.removeCallbacks(bannerAutoScroll)
        super.onCleared()
    }
}
