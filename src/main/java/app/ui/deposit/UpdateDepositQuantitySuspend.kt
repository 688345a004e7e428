/*
 * Changes one deposit row's quantity, drops rows left at zero or below, and republishes the list
 * through the view model.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositViewModel

class UpdateDepositQuantitySuspend(
    private val viewModel: BisuDepositViewModel,
    private val quantity: Int,
    private val depositId: Int
) {

    suspend operator fun invoke() {
        val deposits: List<SingleDeposit> = viewModel.depositsState.value
        // Setting the sole row to 0 returns early and keeps that row; with two rows, setting one
        // to 0 removes it.
        if (deposits.size == 1 && quantity == 0) {
            return
        } else {
            val updatedDeposits = deposits.map { deposit ->
                if (deposit.index == depositId) {
                    deposit.copy(quantity = quantity)
                } else {
                    deposit
                }
            }.filter {
                it.quantity > 0
            }
            viewModel.publishDeposits(updatedDeposits)
        }
    }

}
