/*
 * Asks the masterpass use case to roll back one dranovo transaction for the stored cart's service
 * and returns its result unchanged.
 */
package analytics2

import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.DranovoTransaction

internal suspend fun `RollbackDranovoTransactionCoroutine`(
    viewModel: BisuCheckoutViewModel,
    id: String,
    orderNo: String,
    transaction: DranovoTransaction
): Any? {
    // Throws if no cart is stored or the cart has no service.
    val cart = viewModel.cartLocalDataSource.fetchCart()!!

    return viewModel.masterpassUseCase.rollback(
        service = cart.service!!,
        id = id,
        orderNumber = orderNo,
        transaction = transaction
    )
}
