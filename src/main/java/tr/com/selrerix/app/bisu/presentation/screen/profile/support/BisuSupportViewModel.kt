package tr.com.selrerix.app.bisu.presentation.screen.profile.support

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import dispatch.DispatcherProvider
import app.profile.GetProfileUseCase
import domain.SupportRepository
import app.holder.PrimaryRefHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import livedata.LoadingObserver
import support.CallUsClickedCoroutine
import support.CheckProfileInfo
import support.CheckSupportInfoCoroutine
import support.FetchSupportChannelsCoroutine
import support.FetchSupportOrdersCoroutine
import support.SupportViewData
import app.tracking.TrackerHub
import usecase.GetContactUseCase
import usecase.LocalizationHelper

class BisuSupportViewModel(
    val supportRepository: SupportRepository,
    val getContactUseCase: GetContactUseCase,
    val getLocalizedTextUseCase: LocalizationHelper,
    val appConfig: PrimaryRefHolder,
    val orderRepository: GetProfileUseCase,
    val dispatcher: DispatcherProvider,
    val tracker: TrackerHub,
): BaseScreen() {

    /**
     * Starts with no orders, channels or info; the lambda turns keys into localized text for the
     * view data.
     */
    val screenState = MutableStateFlow<SupportViewData>(SupportViewData(null, null, null) {
        getLocalizedTextUseCase.getString(it)
    })
    /**
     * One state source is exposed both ways: LiveData for data binding and StateFlow for Compose.
     */
    val stateFlow = screenState.asLiveData()
    val stateValue = screenState.asStateFlow()

    val events = LoadingObserver<String>()

    /**
     * Started once when the view model is created, so they aren't repeated when the view is
     * recreated.
     */
    init {
        launch(FetchSupportOrdersCoroutine(this))
        launch(FetchSupportChannelsCoroutine(this))
        launch(CheckSupportInfoCoroutine(this))
        viewModelScope.launch(block = CheckProfileInfo(this))
    }

    /**
     * Each click starts a new coroutine; earlier ones aren't cancelled.
     */
    fun onCallUsClicked(): Job = viewModelScope.launch(block = CallUsClickedCoroutine(this))
}
