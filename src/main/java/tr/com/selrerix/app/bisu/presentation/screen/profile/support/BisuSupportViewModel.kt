/*
 * Owns the support screen's state as one MutableStateFlow of SupportViewData. It publishes that
 * flow as LiveData and as a read-only StateFlow, so both views see every update. On creation it
 * starts the order, channel and support-info steps plus a profile check. Each step is given this
 * view model and writes back through the accessors at the end.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support

import presentation.base.launchDefault
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import app.profile.GetProfileUseCase
import app.network.source.SupportRemoteDataSourceImpl
import bisu.network.source.BisuSupportOrderDataSourceImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import event.LoadingObserver
import support.checkProfileInfo
import support.CheckSupportInfoCoroutine
import support.FetchSupportChannelsCoroutine
import support.FetchSupportOrdersCoroutine
import support.SupportViewData
import app.tracking.TrackerHub
import usecase.GetContactUseCase
import usecase.LocalizationHelper

class BisuSupportViewModel internal constructor(
    val supportRepository: SupportRemoteDataSourceImpl,
    internal val getContactUseCase: GetContactUseCase,
    val getLocalizedTextUseCase: LocalizationHelper,
    val appConfig: BisuSupportOrderDataSourceImpl,
    val orderRepository: GetProfileUseCase,
    val dispatcher: GetProfileUseCase,
    val tracker: TrackerHub,
): BaseScreen() {

    /**
     * Starts with no data. Text lookups go through getLocalizedTextUseCase, which is already set
     * because it is a constructor parameter.
     */
    val screenState = MutableStateFlow<SupportViewData>(SupportViewData(null, null, null) {
        getLocalizedTextUseCase.getString(it)
    })
    val stateFlow = screenState.asLiveData()
    val stateValue = screenState.asStateFlow()

    val events = LoadingObserver<String>()

    /**
     * Runs after screenState is initialized, which the steps need. The four jobs run concurrently,
     * with no set completion order.
     */
    init {
        launchDefault { FetchSupportOrdersCoroutine(this@BisuSupportViewModel)() }
        launchDefault { FetchSupportChannelsCoroutine(this@BisuSupportViewModel)() }
        launchDefault { CheckSupportInfoCoroutine(this@BisuSupportViewModel)() }
        viewModelScope.launch { checkProfileInfo() }
    }

    /**
     * Returns the Job so a caller can wait on or cancel the call action.
     */
    fun onCallUsClicked(): Job = viewModelScope.launch { support.onCallUsClicked(this@BisuSupportViewModel) }

    /** The names the support steps read these by. */
    internal val contactUseCase: GetContactUseCase get() = getContactUseCase
    val mutableScreenState: MutableStateFlow<SupportViewData> get() = screenState
    val localizedTextUseCase: LocalizationHelper get() = getLocalizedTextUseCase
}
