package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.DepositAsk
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Checks if the user have to be directed to the Deposit Wizard Flow
 */
internal class FetchDepositWizardAskCoroutine(private val viewModel: BisuCartViewModel) {
    suspend operator fun invoke(): LoadState<DepositAsk> {
        val state = viewModel.cartSyncUseCase.getDepositAsk()
        (state as? LoadState.Success)?.data?.let { depositAsk ->
            // A null ask is treated like false.
            if (depositAsk.ask == true) {
                viewModel.navigateToDepositWizard.call()
            }
        }

        return state
    }
}
