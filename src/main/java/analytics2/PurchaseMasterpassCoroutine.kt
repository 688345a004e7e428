package analytics2

import app.model.LoadState
import kotlin.math.roundToInt
import app.model.PurchaseWithMasterpassResult
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken

/**
 * Charges the current cart through Masterpass and starts the purchase, or hands off to user
 * verification. The use case's LoadState is returned unchanged.
 */
internal suspend fun `PurchaseMasterpassCoroutine`(
    viewModel: BisuCheckoutViewModel,
    paymentMethod: PaymentMethod
): LoadState<PurchaseWithMasterpassResult> {
    // Cart, its service, its price and the payment method's card must all be non-null. Any null
    // throws here, before anything is charged.
    val cart = viewModel.cartLocalDataSource.fetchCart()!!
    val service = cart.service!!
    // Rounding matters here: a price of 24.99 times 100 gives 2498.9999999999995, which roundToInt
    // turns into 2499, while a plain toInt would give 2498.
    val purchaseResult = viewModel.purchaseWithMasterpassUseCase(
        service,
        paymentMethod.cardName!!,
        // price in hundredths
        (cart.price!! * 100).roundToInt()
    )
    if (purchaseResult is LoadState.Success) {
        purchaseResult.data?.let {
            val masterpassResult = it.masterpassResult
            if (masterpassResult is MasterpassResult.Success) {
                // The token cast throws if the Success data is not a MasterpassToken.
                viewModel.startPurchase(
                    paymentMethod = paymentMethod,
                    masterpassPurchase = MasterpassPurchase(
                        configurationId = it.configurationId,
                        orderNo = it.orderNo,
                        token = (masterpassResult.data as MasterpassToken).token,
                        is3dSecure = it.is3dSecure
                    )
                )
            } else if (masterpassResult is MasterpassResult.VerifyUser) {
                // kept so the purchase can resume once the user is verified
                viewModel.userVerifyState = PaymentOutcome.PaymentOutcomeWithMethod(it, paymentMethod)
                // Loading stops because the flow now waits on the user.
                viewModel.loadingState.value = false

                // 3-D Secure goes with the order number to the 3-D dialog, and every other verify
                // type to the OTP dialog.
                when (it.is3dSecure) {
                    true -> {
                        viewModel.showVerifyOrderDialogEvent.post(
                            Pair(
                                masterpassResult,
                                it.orderNo
                            )
                        )
                    }
                    else -> {
                        viewModel.showRegisterDialog.post(masterpassResult)
                    }
                }
            }
        }
    }
    // Only an Error carrying an exception clears the loading flag here.
    if (purchaseResult is LoadState.Error && purchaseResult.exception != null) {
        viewModel.loadingState.value = false
    }

    return purchaseResult
}
