package tr.com.selrerix.app.bisu.presentation.screen.profile.info

import androidx.lifecycle.asLiveData
import androidx.navigation.NavDirections
import presentation.base.BaseViewModel
import coroutines.launchDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.model.LoadState
import app.profile.GetProfileUseCase
import app.profile.UpdateProfileUseCase
import app.profile.info.ViewData
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

/**
 * Loads the profile once, at creation, into uiStateFlow. uiState exposes that same state as
 * LiveData.
 */
class BisuProfileInfoViewModel(
    val profileUseCase: GetProfileUseCase,
    val dispatchers: UpdateProfileUseCase,
    val getLocalizedTextUseCase: LocalizationHelper,
) : BaseViewModel() {

    val uiStateFlow = MutableStateFlow(ViewData())
    val uiState = uiStateFlow.asLiveData()
    val navigationEvents = SingleLiveEvent<NavDirections>()

    init {
        launchDefault {
            val result = profileUseCase()
            // Fill the form from the loaded profile; the save flag keeps its default
            val profile = (result as? LoadState.Success)?.data
            // When the load is not a Success, the state stays at ViewData().
            if (profile != null) {
                // update retries the copy if the state changed in between, so fields set elsewhere
                // are kept.
                uiStateFlow.update {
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
