package app.ui.deposit

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.domain.model.DepositProducts
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalViewModel
import tr.com.selrerix.app.core.domain.model.DepositInfoList

class AddDepositsSuspend(
    private val deposits: DepositInfoList?,
    private val viewModel: BisuDepositWizardFinalViewModel
) {
    suspend operator fun CoroutineScope.invoke(): LoadState<DepositProducts> {
        // Each entry is sent with id 0, and a null list still makes the call with an empty
        // request.
        val singleDeposits = deposits?.deposits?.map {
            SingleDeposit(
                id = 0, brandId = it.brandId, category = it.category, quantity = it.quantity
            )
        }
        val addDepositsResult: LoadState<DepositProducts> = viewModel.dataSource.addDeposits(
            deposits = singleDeposits ?: emptyList(),
        )
        when (addDepositsResult) {
            is LoadState.Success -> {
                val depositProducts = addDepositsResult.data
                if (depositProducts != null) {
                    // Success with null data leaves the state untouched.
                    viewModel.mutableState.value =
                        BisuDepositWizardFinalViewData(depositProducts = depositProducts)
                }
            }

            is LoadState.Error -> {
                val exception = addDepositsResult.exception
                if (exception != null) {
                    // Runs in a child coroutine of the receiver scope, so the result returns
                    // without waiting for onError; a null exception skips it.
                    launch {
                        OnErrorContinuation(viewModel).invoke()
                    }
                }
            }

            else -> {}
        }
        return addDepositsResult
    }
}
