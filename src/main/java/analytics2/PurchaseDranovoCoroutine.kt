package analytics2

import androidx.lifecycle.viewModelScope
import app.error.DranovoPurchaseError
import app.model.LoadState
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.PaymentMethod

/**
 * Starts a dranovo purchase for the cart's service. On a DranovoPurchaseError the rollback is
 * launched in viewModelScope, and this returns without waiting for it.
 */
internal suspend fun `PurchaseDranovoCoroutine`(
    viewModel: BisuCheckoutViewModel,
    paymentMethod: PaymentMethod
): LoadState<DranovoPurchase> {
    val cart = viewModel.cartLocalDataSource.fetchCart()!!

    val state = viewModel.analyticsUseCase.invoke(cart.service!!)

    if (state is LoadState.Success) {
        state.data?.let { purchase ->
            viewModel.startPurchase(paymentMethod, dranovoPurchase = purchase)
        }
    }

    (state as? LoadState.Error)?.exception?.let {
        // Other errors only clear loading; the rollback path clears loading itself.
        if (it is DranovoPurchaseError) {
            val purchase = it.dranovoPurchase
            val transactionList = it.dranovoTransactions
            // roll back the transactions reported with the failure
            viewModel.viewModelScope.launch {
                RollBackDranovoCoroutine(transactionList, viewModel, purchase)
            }
        } else viewModel.loadingState.value = false
    }

    return state
}
