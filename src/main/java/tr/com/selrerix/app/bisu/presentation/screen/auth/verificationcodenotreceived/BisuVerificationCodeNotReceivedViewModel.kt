package tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived

import androidx.lifecycle.viewModelScope
import app.auth.usecase.ResendPhoneUseCase
import app.ui.base2.BaseScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import livedata.LoadingObserver
import app.profile.GetLocalProfileUseCase
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.GetContactUseCase
import app.auth.verificationcodenotreceived.VerificationCodeNotReceivedData

@HiltViewModel
class BisuVerificationCodeNotReceivedViewModel @Inject constructor(
    private val getLocalProfileUseCase: GetLocalProfileUseCase,
    private val resendPhoneUseCase: ResendPhoneUseCase,
    private val getContactUseCase: GetContactUseCase
) : BaseScreen() {

    val uiState = MutableStateFlow(VerificationCodeNotReceivedData())

    val jobHolder = SingleLiveEvent<Unit>()
    val events = LoadingObserver<String>()

    init {
        viewModelScope.launch {
            val profile = getLocalProfileUseCase.getProfile()!!
            uiState.value = uiState.value.copy(
                phoneNumber = profile.phoneNumber ?: ""
            )
        }
    }

    fun resendSms() {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isLoading = true)
            // Sends the number stored by init. Before init finishes, this is the default in
            // VerificationCodeNotReceivedData.
            resendPhoneUseCase.resendPhone(uiState.value.phoneNumber)
            uiState.value = uiState.value.copy(isLoading = false)
            // Fires even if the resend failed, because its result is not checked.
            jobHolder.call()
        }
    }

    fun callUs() {
        viewModelScope.launch {
            // The contact number goes to the fragment, which opens the dialer with it.
            events.value = getContactUseCase.getContact()
        }
    }

}
