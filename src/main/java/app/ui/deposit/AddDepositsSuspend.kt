package app.ui.deposit

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.DepositProducts
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalViewModel
import tr.com.selrerix.app.core.domain.model.DepositInfoList

/**
 * Sends the deposits of the wizard's form to the cart and shows what the server answers.
 */
class AddDepositsSuspend(
    private val deposits: DepositInfoList?,
    private val viewModel: BisuDepositWizardFinalViewModel
) {
    suspend operator fun invoke(): LoadState<DepositProducts> {
        // Each row keeps its brand, category and quantity, in the form's order.
        val singleDeposits = deposits?.deposits?.mapIndexed { index, it ->
            SingleDeposit(
                index = index, brandName = it.brandId, categoryId = it.category, quantity = it.quantity
            )
        }
        // A missing deposit list sends an empty one.
        val addDepositsResult: LoadState<DepositProducts> = viewModel.dataSource.addDeposits(
            deposits = singleDeposits ?: emptyList(),
        )
        when (addDepositsResult) {
            is LoadState.Success -> {
                viewModel.mutableState.value =
                    BisuDepositWizardFinalViewData(depositProducts = addDepositsResult.data)
                viewModel.finishLater()
            }
            is LoadState.Error -> {
                OnErrorContinuation(viewModel).invoke()
            }
        }
        return addDepositsResult
    }
}
