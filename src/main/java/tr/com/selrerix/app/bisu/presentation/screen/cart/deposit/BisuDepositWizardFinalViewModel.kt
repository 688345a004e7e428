package tr.com.selrerix.app.bisu.presentation.screen.cart.deposit

import androidx.lifecycle.MutableLiveData
import app.ui.base2.BaseScreen
import data.DepositDataSource
import app.ui.deposit.DepositWizardFinalViewData
import kotlinx.coroutines.delay
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class BisuDepositWizardFinalViewModel(
    private val dataSource: DepositDataSource
) : BaseScreen() {

    private val mutableState = MutableLiveData<DepositWizardFinalViewData>()
    val state = mutableState

    private val finishEvent = SingleLiveEvent()
    val finishEventView = finishEvent

    init {
        // The screen starts with null data until a result is set.
        state.value = DepositWizardFinalViewData(null)
    }

    private suspend fun waitAndFinish() {
        // The finish event fires 3000 ms after this is called. The fragment turns it into
        // navigation back to the intro.
        delay(3000)
        finishEvent.call()
    }
}
