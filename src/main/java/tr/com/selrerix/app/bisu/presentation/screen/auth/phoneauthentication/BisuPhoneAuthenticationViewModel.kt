/*
 * Holds the phone-authentication screen's state. It keeps a flow of view data whose loading flag
 * callers switch with setLoading, and a flow of approvals that is filled once when the model is
 * built; any other outcome leaves the list empty.
 */
package tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication

import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.state.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.LoadState
import event.LoadingObserver
import app.phoneauth.PhoneAuthViewData
import app.auth.usecase.RegisterPhoneUseCase
import presentation.base.BaseViewModel
import tr.com.selrerix.app.core.domain.model.Approval
import tr.com.selrerix.app.core.domain.model.TutorialItemModel
import usecase.LocalizationHelper

class BisuPhoneAuthenticationViewModel(
    private val getApprovalsUseCase: StateHolder,
    val localizationHelper: LocalizationHelper,
    val registerPhoneUseCase: RegisterPhoneUseCase,
    val modelHolder: StateHolder,
) : BaseViewModel() {

    val viewData = MutableStateFlow(PhoneAuthViewData())

    val approvals = MutableStateFlow<List<Approval>>(emptyList())
    val tutorialItems = LoadingObserver<List<TutorialItemModel>>()

    val navigateToVerification = SingleLiveEvent()

    /**
     * Replaces viewData with a copy that changes only isLoading, so the other fields are kept and
     * collectors get a new value.
     */
    fun setLoading(isLoading: Boolean) {
        viewData.value = viewData.value.copy(
            isLoading = isLoading
        )
    }

    init {
        // Loads the approvals and publishes them once the request succeeds
        launch {
            val result = getApprovalsUseCase.state.getApprovals()
            (result as? LoadState.Success)?.data?.let {
                approvals.value = it
            }
            result
        }
    }
}
