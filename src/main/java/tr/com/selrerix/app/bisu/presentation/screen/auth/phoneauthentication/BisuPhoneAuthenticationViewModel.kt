package tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication

import approval.GetApprovalsUseCase
import holder.ModelHolder
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.LoadState
import observer.LoadingObserver
import app.phoneauth.PhoneAuthViewData
import app.auth.usecase.RegisterPhoneUseCase
import scope.ScopeProvider
import tr.com.selrerix.app.core.domain.model.TutorialItemModel
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import viewmodel.BisuViewModel

class BisuPhoneAuthenticationViewModel(
    private val getApprovalsUseCase: GetApprovalsUseCase,
    private val scopeProvider: ScopeProvider,
    private val registerPhoneUseCase: RegisterPhoneUseCase,
    private val modelHolder: ModelHolder,
) : BisuViewModel() {

    val phoneAuthState = MutableStateFlow(PhoneAuthViewData())

    val approvals = MutableStateFlow<List<Any>>(emptyList())
    val tutorialItems = LoadingObserver<List<TutorialItemModel>>()

    val singleEvent = SingleLiveEvent()

    fun switchLoading(isLoading: Boolean) {
        // Copies the current state so only the loading flag changes and other fields keep their
        // values.
        phoneAuthState.value = phoneAuthState.value.copy(
            isLoading = isLoading
        )
    }

    init {
        // Loads the approvals and publishes them once the request succeeds
        launch {
            val result = getApprovalsUseCase.repository.getApprovals()
            (result as? LoadState.Success)?.data?.let {
                approvals.value = it
            }
            result
        }
    }
}
