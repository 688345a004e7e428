package tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.VerifyPhoneUseCase
import app.ui.base2.BaseScreen
import extensions.launchDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.model.LoadState
import app.model.PhoneVerificationResult
import phoneverification.PhoneVerificationEvents
import phoneverification.PhoneVerificationViewData
import app.profile.GetLocalProfileUseCase
import app.multi.MultiAdapter
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.tracking.Trackable
import app.tracking.TrackerHub
import usecase.LocalizationHelper
import app.vendor.FirstLoginEventTracker

class BisuPhoneVerificationViewModel(
    getLocalProfileUseCase: GetLocalProfileUseCase,
    getLocalizedTextUseCase: LocalizationHelper,
    private val verifyPhoneUseCase: VerifyPhoneUseCase,
    private val accountSession: MultiAdapter,
    private val tracker: TrackerHub
) : BaseScreen() {

    private val uiState = MutableStateFlow(PhoneVerificationViewData())
    val uiStateFlow = uiState.asLiveData()

    val jobHolder = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch {
            val profile = getLocalProfileUseCase.getProfile()!!
            // Builds an HTML title with a bold heading over the subtitle. The literal
            // ${phoneNumber} placeholder in the localized subtitle is replaced with the profile
            // number, or removed if there is none. This requires a stored local profile.
            val title = """<b>${getLocalizedTextUseCase.getString("bisu:phoneVerification:label:title")}</b><br>
                ${getLocalizedTextUseCase.getString("bisu:phoneVerification:label:subtitle")}"""
                .replace("\${phoneNumber}", profile.phoneNumber ?: "")
            uiState.value = uiState.value.copy(title = title)
        }
    }

    fun verifyPhone(code: String) {
        tracker.dispatch(PhoneVerificationEvents.verifyTapEvent)
        // Two loading flags are set: the screen's own isLoading here, and the base loadingState
        // inside the coroutine.
        uiState.value = uiState.value.copy(isLoading = true)
        launchDefault {
            loadingState.value = true
            val result = verifyPhoneUseCase.verifyPhone(code)
            val data = (result as? LoadState.Success<PhoneVerificationResult>)?.data
            if (data != null) {
                // The session call runs before tracking and before jobHolder fires, so the session
                // is updated before the screen reacts to success.
                accountSession.dispatchSuspendCall()
                tracker.dispatch(
                    Trackable.from(FirstLoginEventTracker(data.isFirstLogin))
                )
                jobHolder.call()
            }
            // isLoading is reset only for an Error that carries an error. After success it stays
            // true while jobHolder signals the screen.
            if ((result as? LoadState.Error)?.error != null) {
                uiState.value = uiState.value.copy(isLoading = false)
            }
            loadingState.value = false
            result
        }
    }
}
