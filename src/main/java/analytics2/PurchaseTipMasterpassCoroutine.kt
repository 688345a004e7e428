package analytics2

import app.model.LoadState
import kotlin.math.roundToInt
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
): LoadState {
    // An amount of 7.5 is sent as 750 hundredths. The payment method id must be non-null.
    var res = viewModel.purchaseWithMasterpassUseCase.invoke(
        service = service,
        paymentMethodId = paymentMethod.id!!,
        // amount in hundredths
        priceInt = (amount * 100).roundToInt()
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
                viewModel.launch(
                    CreateOrderTipRecoveryCoroutine(),
                    CreateOrderTipFunction(
                        viewModel, orderNo, tip,
                        paymentMethod, purchaseData
                    )
                )
            } else if (masterpassResult is MasterpassResult.VerifyUser) {
                // On a verify request no verification is started. Loading stops and both channels
                // close, so any later send on them fails.
                viewModel.loadingState.value = false
                viewModel.purchaseChannel.close()
                viewModel.eventChannel.close()
            }
        }
    }

    (res as? LoadState.Error)?.exception?.let {
        // Any Error carrying an exception also closes both channels.
        viewModel.purchaseChannel.close()
        viewModel.eventChannel.close()
    }

    return res
}
