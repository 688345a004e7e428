/*
 * Holds the final step's view state and a one-shot finish event. The event fires at once on error,
 * or through finishLater after a fixed delay.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.deposit

import androidx.lifecycle.MutableLiveData
import app.deposit.AddDepositProductsUseCase
import app.ui.base2.BaseScreen
import app.ui.deposit.BisuDepositWizardFinalViewData
import kotlinx.coroutines.delay
import presentation.base.launchDefault
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class BisuDepositWizardFinalViewModel(
    val dataSource: AddDepositProductsUseCase
) : BaseScreen() {

    val mutableState = MutableLiveData<BisuDepositWizardFinalViewData>()
    val state = mutableState

    private val finishEvent = SingleLiveEvent()
    val finishEventView = finishEvent

    init {
        // Starts the state with null data, so observers get a value before any result arrives.
        state.value = BisuDepositWizardFinalViewData(null)
    }

    /**
     * The deposits could not be added: the wizard ends.
     */
    fun onError() {
        finishEvent.call()
    }

    fun finishLater() {
        launchDefault { waitAndFinish() }
    }

    private suspend fun waitAndFinish() {
        // Suspends for 3000 ms without blocking a thread, then fires the finish event.
        delay(3000)
        finishEvent.call()
    }
}
