package analytics2

import app.model.LoadState
import kotlin.math.roundToInt
import app.model.PurchaseWithMasterpassResult
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken

/**
 * Charges a tip through Masterpass, then creates the tip order for orderNo using the returned
 * token.
 */
internal suspend fun `PurchaseTipMasterpassCoroutine`(
    paymentMethod: PaymentMethod,
    amount: Double,
    viewModel: BisuCheckoutViewModel,
    service: Service,
    orderNo: String,
    tip: Tip
): LoadState<PurchaseWithMasterpassResult> {
    // An amount of 7.5 is sent as 750 hundredths. The payment method's card must be non-null.
    val res = viewModel.purchaseWithMasterpassUseCase.invoke(
        service,
        paymentMethod.cardName!!,
        // amount in hundredths
        (amount * 100).roundToInt()
    )
    if (res is LoadState.Success) {
        res.data?.let {
            val masterpassResult = it.masterpassResult

            if (masterpassResult is MasterpassResult.Success) {
                val purchaseData = MasterpassPurchase(
                    configurationId = it.configurationId,
                    orderNo = it.orderNo,
                    token = (masterpassResult.data as MasterpassToken).token,
                    is3dSecure = it.is3dSecure
                )

                // The tip order is created in a separate launch, so Success is returned before it
                // finishes.
                viewModel.launch(TipMasterpassFailureHandler) {
                    CreateOrderTipFunction(
                        viewModel, orderNo, tip,
                        paymentMethod, purchaseData
                    )()
                }
            } else if (masterpassResult is MasterpassResult.VerifyUser) {
                // On a verify request no verification is started. Loading stops, the tip counts
                // as failed and the result screen opens.
                viewModel.loadingState.value = false
                viewModel.showTipFailedBannerEvent.call()
                viewModel.navigateToOrderResult()
            }
        }
    }

    (res as? LoadState.Error)?.exception?.let {
        // Any Error carrying an exception also counts as a failed tip.
        viewModel.showTipFailedBannerEvent.call()
        viewModel.navigateToOrderResult()
    }

    return res
}
