package analytics2

import app.model.LoadState
import exceptions.Error477Exception
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.OrderResult
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.GalratorPurchase
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import numbers.NumberParser

suspend fun createOrder(model: BisuCheckoutViewModel, method: PaymentMethod, masterpassPurchase: MasterpassPurchase?, dranovoPurchase: DranovoPurchase?, galratorPurchase: GalratorPurchase?): LoadState<OrderResult> {
    // Throws NullPointerException when there is no cart or the cart has no service.
    val cart = model.cartLocalDataSource.fetchCart()!!
    val service = cart.service!!
    val tip = cart.tip
    val tipAmount = NumberParser.toDouble(cart.tipPrice)
    // Cart values are read before createOrder suspends, so they reflect the state at call time.
    val doNotDisturb = model.cartState.value.doNotDisturb
    val orderNote = model.cartState.value.orderNote
    val isDranovo = method.type == PaymentMethodType.DRANOVO
    val isGalrator = method.type == PaymentMethodType.GALRATOR
    val result = model.checkoutRepository(doNotDisturb, orderNote, masterpassPurchase, dranovoPurchase, galratorPurchase)
    val success = result as? LoadState.Success
    val data = success?.data
    if (data != null) {
        val orderResult = data
        // A separate tip payment runs only with a tip, a positive amount and a method other than
        // Dranovo or Galrator.
        if (tip != null && tipAmount > 0.0 && !isDranovo && !isGalrator) {
            // Throws if a successful order has no order number.
            val orderNumber = orderResult.orderNumber!!
            // A null payment type falls into the else branch.
            when (method.type) {
                PaymentMethodType.MASTERPASS -> {
                    // The error handler always returns true.
                    model.launch(TipMasterpassFailureHandler) {
                        PurchaseTipMasterpassCoroutine(method, tipAmount, model, service, orderNumber, tip)
                    }
                }
                PaymentMethodType.PAYATDOOR, PaymentMethodType.BKM, PaymentMethodType.HOPI -> {
                    model.launch(TipMasterpassFailureHandler) {
                        CreateOrderTipFunction(model, orderNumber, tip, method, null)()
                    }
                }
                else -> {
                    model.loadingState.value = false
                }
            }
        } else {
            // Without a separate tip payment, the result screen opens at once.
            model.navigateToOrderResult()
        }
    }
    val error = result as? LoadState.Error
    val exception = error?.exception
    if (exception != null) {
        model.loadingState.value = false
    }
    // Sent for every result, success or error: the Dranovo wallet is read again.
    model.dranovoFailed.call()
    // Only Galrator's code request opens the code dialog, with the response's dialog; other
    // failures just stop loading.
    if (exception is Error477Exception) {
        model.startGalratorOtpDialog.post(result.dialog)
    }
    return result
}
