/*
 * Rolls back each transaction of a failed dranovo purchase, then raises the failure event and
 * stops loading.
 */
package analytics2

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.DranovoTransaction

internal suspend fun RollBackDranovoCoroutine(
    transactions: List<DranovoTransaction>,
    viewModel: BisuCheckoutViewModel,
    purchase: DranovoPurchase
) {
    for (transaction in transactions) {
        // Each transaction gets its own launchDefault call with the purchase's id and order
        // number.
        viewModel.launchDefault {
            RollbackDranovoTransactionCoroutine(
                viewModel = viewModel,
                id = purchase.id,
                orderNo = purchase.orderNo,
                transaction = transaction
            )
        }
    }

    // An empty list still raises the failure and clears loading.
    viewModel.dranovoFailed.call()
    viewModel.loadingState.value = false
}
