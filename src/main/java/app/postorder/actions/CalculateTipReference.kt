/*
 * Stores the chosen tip in screen state; for a non-null tip it calculates the tip remotely on a
 * background coroutine and writes the returned amount and message to companion fields, while a
 * null tip resets them.
 */
package app.postorder.actions

import presentation.base.launchDefault
import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.CalculatedTip
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel
import numbers.NumberParser

class CalculateTipReference(private val viewModel: BisuPostOrderActionsViewModel) {
    operator fun invoke(tip: Tip?) {
        // The selection is stored first, whatever the calculation outcome.
        viewModel.stateFlow.update { it.copy(selectedTip = tip) }
        tip?.let {
            viewModel.launchDefault {
                viewModel.loadingState.value = true

                // tipType and amount are forced non-null, so a tip missing either throws here.
                val result =
                    viewModel.cartRepository.remoteDataSource.calculateTip(
                        viewModel.orderId,
                        it.tipId,
                        it.tipType!!,
                        it.amount!!
                    )
                // Non-success results leave the previous totalAmount and savedMessage unchanged.
                if (result is LoadState.Success<*>) {
                    (result.data as CalculatedTip?)?.let { calculatedTip ->

                        BisuPostOrderActionsViewModel.totalAmount =
                            NumberParser.toDouble(calculatedTip.amount)
                        BisuPostOrderActionsViewModel.savedMessage = calculatedTip.message ?: ""
                    }
                }
                viewModel.loadingState.value = false

            }
        } ?: run {
            // No tip selected: reset the calculated values.
            BisuPostOrderActionsViewModel.totalAmount = 0.0
            BisuPostOrderActionsViewModel.savedMessage = ""
        }
    }

}
