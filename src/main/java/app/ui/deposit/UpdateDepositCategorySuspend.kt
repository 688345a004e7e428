/*
 * Sets the category of the currently selected deposit row and republishes the whole list.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.domain.model.DepositCategory
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositViewModel

class UpdateDepositCategorySuspend(
    private val viewModel: BisuDepositViewModel,
    private val category: DepositCategory
) {

    suspend operator fun invoke() {
        val deposits = viewModel.depositsState.value.map { deposit ->
            if (deposit.index == viewModel.selectedDepositId) {
                deposit.copy(
                    categoryId = category.id ?: "",
                    categoryName = category.name ?: ""
                )
            } else {
                deposit
            }
        }
        viewModel.publishDeposits(deposits)
    }

}
