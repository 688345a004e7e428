package tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.source.BisuProfileDataSourceImpl
import app.model.LoadState
import app.ui.base2.BaseScreen
import presentation.base.launchDefault
import tr.com.selrerix.app.core.domain.model.GeneralInfoItem

/**
 * Fetches general information once, at creation, and exposes it as LiveData backed by a StateFlow
 * that starts as an empty list.
 */
class BisuGeneralInformationViewModel(private val modelHolder: BisuProfileDataSourceImpl) : BaseScreen() {
    private val mutableGeneralInfo = MutableStateFlow<List<GeneralInfoItem>>(listOf())
    val generalInfo: LiveData<List<GeneralInfoItem>> = mutableGeneralInfo.asLiveData()

    init {
        launchDefault {
            val state = modelHolder.getGeneralInformation()
            when (state) {
                is LoadState.Success -> state.data?.let {
                    mutableGeneralInfo.value = it
                }
                else -> Unit
            }
            // The loaded state is the value of the block passed to launchDefault.
            state
        }
    }
}
