/*
 * Holds the prepaid packages view state and exposes it as LiveData for the fragment. The state
 * starts with a null first value and a text lookup that goes through the localization helper.
 * Creating the model launches the package fetch at once.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import app.profile.prepaid.BisuProfilePrepaidPackagesViewData
import app.profile.prepaid.fetchPackagesCoroutine
import presentation.base.launchDefault
import repository2.OrderRemoteDataSource
import app.ui.base2.BaseScreen
import usecase.LocalizationHelper

class BisuProfilePrepaidPackagesViewModel(
    val repository: OrderRemoteDataSource,
    private val getLocalizedTextUseCase: LocalizationHelper
) : BaseScreen() {

    val state =
        MutableStateFlow(BisuProfilePrepaidPackagesViewData(null) { getLocalizedTextUseCase.getString(it) })
    val liveText = state.asLiveData()

    init {
        // Loads the packages into the view state
        launchDefault { fetchPackagesCoroutine() }
    }
}
