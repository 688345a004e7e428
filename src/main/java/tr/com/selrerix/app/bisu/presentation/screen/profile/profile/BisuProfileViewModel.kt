package tr.com.selrerix.app.bisu.presentation.screen.profile.profile

import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.drawer.BisuProfileViewData
import app.drawer.CheckAuthStatusAction
import app.drawer.InitProfileFlowAction
import app.drawer.LogoutAction
import app.drawer.StringTransformAdapter
import app.model.LoginState
import app.network.LogoutHandler
import app.profile.GetLocalProfileFlowUseCase
import app.profile.GetProfileUseCase
import app.tracking.Trackable
import app.tracking.TrackerHub
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import presentation.base.launchDefault
import usecase.LocalizationHelper

class BisuProfileViewModel(
    val getLocalProfileFlowUseCase: GetLocalProfileFlowUseCase,
    val logoutHandler: LogoutHandler,
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    val getProfileUseCase: GetProfileUseCase,
    localized: LocalizationHelper,
    private val tracker: TrackerHub,
) : BaseScreen() {

    /**
     * The view data starts as a guest with no profile until CheckAuthStatusAction and
     * InitProfileFlowAction fill it in.
     */
    private val mutableViewData =
        MutableStateFlow(
            BisuProfileViewData(
                null,
                isLoggedIn = false,
                localizeText = StringTransformAdapter(localized)
            )
        )
    /**
     * This is the same flow instance as mutableViewData, so holders of state can also write to
     * it.
     */
    val state: MutableStateFlow<BisuProfileViewData> = mutableViewData

    init {
        // This runs once per ViewModel instance and is cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch {
            InitProfileFlowAction(
                viewModel = this@BisuProfileViewModel
            ).invoke()
        }
    }

    /**
     * Publishes the login state and, for a logged-in user, refreshes the profile.
     */
    fun loadProfile() = launchDefault { CheckAuthStatusAction(this@BisuProfileViewModel)() }

    fun onTrackTrackable(trackable: Trackable) = tracker.dispatch(trackable)

    fun logout() = launchDefault { LogoutAction(this@BisuProfileViewModel)() }

    /**
     * Only LOGGED_IN counts as logged in. Every other LoginState returns false.
     */
    internal suspend fun isLoggedIn() = getAuthStatusUseCase() == LoginState.LOGGED_IN
}
