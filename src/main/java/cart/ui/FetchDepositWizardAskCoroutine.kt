package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.DepositAsk
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Checks if the user have to be directed to the Deposit Wizard Flow
 */
internal class FetchDepositWizardAskCoroutine(private val viewModel: BisuCartViewModel) {
    suspend operator fun invoke(): LoadState {
        val state = viewModel.cartSyncUseCase()
        (state as? LoadState.Success)?.data?.let {
            val depositAsk = it as DepositAsk
            // A null isAvailable is treated like false.
            if (depositAsk.isAvailable == true) {
                viewModel.depositWizardNavigator.navigate()
            }
        }

        return state
    }
}
