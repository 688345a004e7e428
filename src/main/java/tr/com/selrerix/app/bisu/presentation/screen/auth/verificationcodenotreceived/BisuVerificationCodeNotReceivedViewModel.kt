/*
 * Holds the state behind the code-not-received dialog: the phone number from the local profile in
 * _uiState, plus jobHolder and events for the fragment to observe. Resending and calling are
 * handed to imported top-level helpers that take this view model.
 */
package tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived

import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import app.auth.usecase.ResendPhoneUseCase
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import event.LoadingObserver
import app.profile.GetLocalProfileUseCase
import usecase.GetContactUseCase
import app.auth.verificationcodenotreceived.VerificationCodeNotReceivedData
import app.auth.verificationcodenotreceived.callUsClick
import app.auth.verificationcodenotreceived.resendSms

class BisuVerificationCodeNotReceivedViewModel internal constructor(
    private val getLocalProfileUseCase: GetLocalProfileUseCase,
    val resendPhoneUseCase: ResendPhoneUseCase,
    internal val getContactUseCase: GetContactUseCase
) : BaseScreen() {

    val _uiState = MutableStateFlow(VerificationCodeNotReceivedData())

    val jobHolder = SingleLiveEvent()
    val events = LoadingObserver<String>()

    init {
        viewModelScope.launch {
            // Needs a stored profile; the !! throws if none exists.
            val profile = getLocalProfileUseCase()!!
            _uiState.value = _uiState.value.copy(
                phoneNumber = profile.phoneNumber ?: ""
            )
        }
    }

    fun resendSms() {
        // The inner resendSms takes the view model as an argument, so it is the imported helper,
        // not a recursive call to this method.
        launch { resendSms(this@BisuVerificationCodeNotReceivedViewModel) }
    }

    fun callUs() {
        viewModelScope.launch {
            callUsClick(this@BisuVerificationCodeNotReceivedViewModel)
        }
    }

}
