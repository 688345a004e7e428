/*
 * Keeps the OTP dialog state as a StateFlow exposed as LiveData. A coroutine started at creation
 * loads the phone number from the locally stored profile once. updateOtp writes the typed OTP, and
 * both writes go through atomic updates.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.otp

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import app.profile.GetLocalProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import presentation.galrator.GalratorOtpDialogViewData
import tr.com.selrerix.app.core.domain.model.Profile
import usecase.LocalizationHelper
import usecase.invoke

@HiltViewModel
class GalratorOtpDialogViewModel @Inject constructor(
    private val getLocalizedTextUseCase: LocalizationHelper,
    private val getLocalProfileUseCase: GetLocalProfileUseCase
) : BaseScreen() {

    val state =
        MutableStateFlow(GalratorOtpDialogViewData(localizedTextUseCase = getLocalizedTextUseCase::invoke))
    val uiState = state.asLiveData()


    init {
        // The load is tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {

            val profile: Profile? = getLocalProfileUseCase.getProfile()
            // The update is atomic and copies the current value, so an OTP entered before the
            // profile arrives is kept. With no profile, phoneNumber becomes null.
            state.updateAndGet { viewData ->
                viewData.copy(

                    phoneNumber = profile?.phoneNumber
                )
            }
        }
    }

    /**
     * Each call replaces only otpValue and leaves the phone number and the other fields as they
     * are.
     */
    fun updateOtp(otpValue: String) {
        state.updateAndGet { viewData ->
            viewData.copy(otpValue = otpValue)
        }
    }
}
