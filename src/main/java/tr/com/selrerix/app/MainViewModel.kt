package tr.com.selrerix.app

import android.content.Intent
import androidx.compose.ui.platform.b1_2
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.ui.base2.BaseScreen
import app.domain.cart.FetchCartUseCase
import data.AppRepository
import event.LoadingObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import main.MainScreenState
import tooltip.GetTooltipUseCase
import tr.com.selrerix.app.library.android.helper.OpenState
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.StartApplicationUseCase
import viewmodel.launchCoroutine

class MainViewModel(private val startApplicationUseCase: StartApplicationUseCase, private val platformContext: b1_2, private val appContext: FetchCartUseCase, repository: AppRepository, getTooltipUseCase: GetTooltipUseCase, private val getAuthStatusUseCase: GetAuthStatusUseCase): BaseScreen() {

    private val mutableState = MutableStateFlow(MainScreenState(0))
    val state = mutableState.asLiveData()

    val eventChannel = SingleLiveEvent()

    val resultChannel = SingleLiveEvent()

    val intentRequests = LoadingObserver<Intent>()

    private val tooltipHolder = MutableStateFlow<Any?>(null)
    val dialogRequests = LoadingObserver<Pair<Int, Boolean>>()

    /**
     * receiveAsFlow hands each channel element to only one collector.
     */
    val tooltipState = getTooltipUseCase
        .channel
        .receiveAsFlow()
        .asLiveData()

    var intent: Intent? = null
    private val appStatus = MutableStateFlow(OpenState.CLOSED)
    private val loading2 = MutableStateFlow(false)

    private var flagS = false
    private var flagT = false
    init {
        // combine emits only after both flows have a value. tooltipHolder starts at null, so each
        // distinct repository value passes straight through. Collection stops when viewModelScope
        // is cancelled.
        repository.channel
            .mapLatest { it }
            .distinctUntilChanged()
            .combine(tooltipHolder) { _, _ -> }
            .launchIn(viewModelScope)
        // Runs once per ViewModel instance, at construction.
        launchCoroutine {
            startApplicationUseCase()
        }
        // Both are StateFlows with initial values, so this emits at once and again whenever either
        // changes.
        loading2.combine(appStatus) { _, _ -> }.launchIn(viewModelScope)
    }
}
