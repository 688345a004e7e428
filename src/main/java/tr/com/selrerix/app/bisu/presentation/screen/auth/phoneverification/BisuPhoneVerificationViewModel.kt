/*
 * Drives the phone verification screen, publishing state through viewData and a success signal
 * through jobHolder. Creation builds an HTML title from two localized strings, with the profile's
 * phone number put in place of the ${phoneNumber} placeholder. verifyPhone marks loading and runs
 * the verify use case. On success it fetches the cart and tracks the first-login flag before
 * firing jobHolder.
 */
package tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification

import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import app.auth.usecase.VerifyPhoneUseCase
import app.domain.cart.FetchCartUseCase
import app.ui.base2.BaseScreen
import event.LoadingObserver
import presentation.base.launchDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.model.LoadState
import app.model.PhoneVerificationResult
import phoneverification.PhoneVerificationEvents
import phoneverification.BisuPhoneVerificationViewData
import app.profile.GetLocalProfileUseCase
import app.tracking.Trackable
import app.tracking.TrackerHub
import usecase.LocalizationHelper
import app.vendor.FirstLoginEventTracker

class BisuPhoneVerificationViewModel(
    getLocalProfileUseCase: GetLocalProfileUseCase,
    getLocalizedTextUseCase: LocalizationHelper,
    private val verifyPhoneUseCase: VerifyPhoneUseCase,
    private val accountSession: FetchCartUseCase,
    private val tracker: TrackerHub
) : BaseScreen() {

    val viewData = MutableStateFlow(BisuPhoneVerificationViewData())

    val jobHolder = SingleLiveEvent()

    init {
        viewModelScope.launch {
            // A local profile must exist here; the !! throws if the use case returns null.
            val profile = getLocalProfileUseCase()!!
            val title = """<b>${getLocalizedTextUseCase.getString("bisu:phoneVerification:label:title")}</b><br>
                ${getLocalizedTextUseCase.getString("bisu:phoneVerification:label:subtitle")}"""
                .replace("\${phoneNumber}", profile.phoneNumber ?: "")
            viewData.value = viewData.value.copy(title = title)
        }
    }

    fun verifyPhone(code: String) {
        tracker.dispatch(PhoneVerificationEvents.verifyTapEvent)
        // Set before the coroutine starts, so the screen shows loading as soon as the tap is
        // handled.
        viewData.value = viewData.value.copy(isLoading = true)
        launchDefault {
            loadingState.value = true
            val result = verifyPhoneUseCase(code)
            // Only a Success carrying non-null data counts as verified; any other result leaves
            // data null.
            val data = (result as? LoadState.Success<PhoneVerificationResult>)?.data
            if (data != null) {
                accountSession()
                tracker.dispatch(
                    Trackable.build(FirstLoginEventTracker(data.isFirstLogin))
                )
                // Called last, after the cart fetch and the tracking call return, so the screen is
                // signalled only after both.
                jobHolder.call()
            }
            // isLoading is reset only for an Error. After success it stays true while jobHolder
            // signals the screen.
            if (result is LoadState.Error) {
                viewData.value = viewData.value.copy(isLoading = false)
            }
            loadingState.value = false
            result
        }
    }
}
