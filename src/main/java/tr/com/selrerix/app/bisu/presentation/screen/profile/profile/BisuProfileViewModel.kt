package tr.com.selrerix.app.bisu.presentation.screen.profile.profile

import androidx.lifecycle.viewModelScope
import app.auth.usecase.GetAuthStatusUseCase
import app.drawer.BisuProfileViewData
import app.drawer.InitProfileFlowAction
import app.drawer.StringTransformAdapter
import dialog.DialogEventSource
import app.model.LoginState
import app.network.LogoutHandler
import app.profile.GetLocalProfileFlowUseCase
import app.profile.GetProfileUseCase
import app.tracking.TrackerHub
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecase.LocalizationHelper

class BisuProfileViewModel(
    private val getLocalProfileFlowUseCase: GetLocalProfileFlowUseCase,
    private val logoutHandler: LogoutHandler,
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    localized: LocalizationHelper,
    private val tracker: TrackerHub,
    private val legacyHelper: DialogEventSource,
) : BaseScreen() {

    /**
     * The view data starts as loading with an empty first field until InitProfileFlowAction
     * replaces it.
     */
    private val mutableViewData =
        MutableStateFlow(
            BisuProfileViewData(
                null,
                isLoading = true,
                transform = StringTransformAdapter(localized)
            )
        )
    /**
     * This is the same flow instance as mutableViewData, so holders of viewData can also write to
     * it.
     */
    val viewData: MutableStateFlow<BisuProfileViewData> = mutableViewData

    init {
        // This runs once per ViewModel instance and is cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch {
            InitProfileFlowAction.invoke(
                viewModel = this@BisuProfileViewModel
            )
        }
    }

    /**
     * Only LOGGED_IN counts as logged in. Every other LoginState returns false.
     */
    private suspend fun isLoggedIn() = getAuthStatusUseCase() == LoginState.LOGGED_IN
}
