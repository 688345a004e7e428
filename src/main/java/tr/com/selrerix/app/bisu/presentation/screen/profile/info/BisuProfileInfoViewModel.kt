package tr.com.selrerix.app.bisu.presentation.screen.profile.info

import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import androidx.lifecycle.asLiveData
import presentation.base.BaseViewModel
import presentation.base.launchDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.model.LoadState
import app.profile.GetProfileUseCase
import app.profile.UpdateProfileUseCase
import app.profile.info.ViewData
import event.LoadingObserver
import usecase.LocalizationHelper

/**
 * Loads the profile once, at creation, into state. uiState exposes that same state as LiveData.
 */
class BisuProfileInfoViewModel(
    val profileUseCase: GetProfileUseCase,
    val profileRepository: UpdateProfileUseCase,
    val localizer: LocalizationHelper,
) : BaseViewModel() {

    val state = MutableStateFlow(ViewData())
    val uiState = state.asLiveData()
    val navigateBackEvent = SingleLiveEvent()

    init {
        launchDefault {
            val result = profileUseCase()
            // Fill the form from the loaded profile; the save flag keeps its default
            val profile = (result as? LoadState.Success)?.data
            // When the load is not a Success, the state stays at ViewData().
            if (profile != null) {
                // update retries the copy if the state changed in between, so fields set elsewhere
                // are kept.
                state.update {
                    it.copy(
                        profile = profile,
                        name = profile.name,
                        surName = profile.surname,
                        mail = profile.mail,
                    )
                }
            }
            result
        }
    }
}
