package tr.com.selrerix.app

import android.content.Intent
import androidx.lifecycle.asLiveData
import app.auth.usecase.GetAuthStatusUseCase
import bisu.network.source.BisuActionDataSourceImpl
import app.domain.cart.FetchCartUseCase
import app.main.ApplicationStartLoader
import app.main.MainViewState
import app.model.LoadState
import app.ui.base2.BaseScreen
import event.LoadingObserver
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.receiveAsFlow
import presentation.base.launchDefault
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.StartApplicationUseCase

class MainViewModel internal constructor(
    internal val startApplicationUseCase: StartApplicationUseCase,
    internal val fetchCartUseCase: FetchCartUseCase,
    internal val authStatusUseCase: GetAuthStatusUseCase,
    internal val actionDataSource: BisuActionDataSourceImpl,
) : BaseScreen() {

    val mutableState = MutableStateFlow(MainViewState())
    val state = mutableState.asLiveData()

    /**
     * Fires once the application has started (ApplicationStartLoader).
     */
    val eventChannel = SingleLiveEvent()

    val resultChannel = SingleLiveEvent()

    /**
     * Fires on a shake; the activity opens the debug environment dialog.
     */
    val debugRequests = SingleLiveEvent()

    val intentRequests = LoadingObserver<Intent>()

    val dialogRequests = LoadingObserver<Dialog>()

    /** The cart's item count and whether the cart tab is selected, for the cart badge (CartBadgeCollector). */
    val cartBadgeRequests = MutableStateFlow(0 to false)

    val bottomNavigationEnabled = MutableStateFlow(false)

    val tooltipHolder = MutableStateFlow<Any?>(null)

    /**
     * receiveAsFlow hands each channel element to only one collector.
     */
    private val tooltipChannel = Channel<Boolean>(Channel.CONFLATED)
    val tooltipState = tooltipChannel.receiveAsFlow().asLiveData()

    /**
     * The tooltips belong to the home screen: leaving it dismisses them.
     */
    val tooltipController = TooltipController()

    /**
     * A view link that arrived before the application was ready; it is posted once ready.
     */
    var intent: Intent? = null
    var isReady = false
    var isAwaitingReady = false
    var isApplicationStarting = false

    init {
        // The bottom navigation follows the destination's showBottomNavigation argument.
        bottomNavigationEnabled
            .onEach { enabled -> mutableState.update { it.copy(isBottomNavigationVisible = enabled) } }
            .launchIn(viewModelScope)
        // Runs once per ViewModel instance, at construction.
        isAwaitingReady = true
        launchDefault {
            val result = ApplicationStartLoader(this@MainViewModel).load()
            isAwaitingReady = false
            if (result is LoadState.Success) {
                isReady = true
                intent?.let { pending ->
                    intent = null
                    intentRequests.post(pending)
                }
            }
        }
    }

    fun onShakeDetected() {
        debugRequests.fire()
    }

    suspend fun handleIntentCoroutine(intent: Intent) {
        app.main.handleIntent(this, intent)
    }

    inner class TooltipController {
        fun onDestinationChanged(destinationId: Int) {
            tooltipChannel.trySend(destinationId == R.id.bisuHomeFragment)
        }
    }
}
