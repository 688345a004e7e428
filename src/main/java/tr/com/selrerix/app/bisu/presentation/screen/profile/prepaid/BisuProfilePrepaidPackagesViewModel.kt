package tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import app.profile.prepaid.PrepaidPackagesViewData
import repeatorder.RepeatOrderRepository
import app.ui.base2.BaseScreen
import usecase.LocalizationHelper

class BisuProfilePrepaidPackagesViewModel(
    private val repository: RepeatOrderRepository,
    private val getLocalizedTextUseCase: LocalizationHelper
) : BaseScreen() {

    /**
     * Packages start as null until loading finishes; text lookups go through the localization
     * helper.
     */
    private val localizedText =
        MutableStateFlow(PrepaidPackagesViewData(null) { getLocalizedTextUseCase.getString(it) })

    val liveText = localizedText.asLiveData()

    init {
        // Loads the packages into the view state
        launchDefault {
            // copy replaces only the packages and keeps the existing text lookup.
            localizedText.value =
                localizedText.value.copy(packages = repository.getPrepaidPackages())
        }
    }
}
