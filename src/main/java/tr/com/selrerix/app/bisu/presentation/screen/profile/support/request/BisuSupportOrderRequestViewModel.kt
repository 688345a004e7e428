/*
 * Holds the support dialog's screen data and its event channel. The state is a LiveData converted
 * from a StateFlow that starts with an empty SupportOrder, and the dialog's handlers observe both
 * it and the events.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.request

import androidx.lifecycle.asLiveData
import app.ui.base2.BaseScreen
import app.holder.QuaternaryRefHolder
import kotlinx.coroutines.flow.MutableStateFlow
import livedata.LoadingObserver
import presentation.support.SupportOrderEvent
import support.SupportOrderViewData
import tr.com.selrerix.app.bisu.domain.model.SupportOrder

internal class BisuSupportOrderRequestViewModel(
    val repository: QuaternaryRefHolder,
) : BaseScreen() {

    val state = MutableStateFlow(SupportOrderViewData(SupportOrder()) { it }).asLiveData()

    private val _events = LoadingObserver<SupportOrderEvent>()
    val events = _events
}
