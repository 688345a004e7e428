package analytics2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.OrderResult
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.GalratorPurchase
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.library.android.helper.Event
import util.NumberParser
import errors.ApiException

suspend fun createOrder(model: BisuCheckoutViewModel, method: PaymentMethod, masterpassPurchase: MasterpassPurchase, dranovoPurchase: DranovoPurchase, galratorPurchase: GalratorPurchase): LoadState {
    // Throws NullPointerException when there is no cart or the cart has no service.
    val cart = model.uiContext.getCart()!!
    val service = cart.service!!
    val tip = cart.tip
    val tipAmount = NumberParser.parse(cart.tipPrice)
    // Cart values are read before createOrder suspends, so they reflect the state at call time.
    val doNotDisturb = (model.cartState.value as CheckoutViewData).doNotDisturb
    val orderNote = (model.cartState.value as CheckoutViewData).orderNote
    val isDranovo = method.type == PaymentMethodType.DRANOVO
    val isGalrator = method.type == PaymentMethodType.GALRATOR
    val result = model.checkoutRepository.createOrder(doNotDisturb, orderNote, masterpassPurchase, dranovoPurchase, galratorPurchase)
    val success = result as? LoadState.Success
    val data = success?.data
    if (data != null) {
        val orderResult = data as OrderResult
        // A separate tip payment runs only with a tip, a positive amount and a method other than
        // Dranovo or Galrator.
        if (tip != null && tipAmount > 0.0 && !isDranovo && !isGalrator) {
            // Throws if a successful order has no order number.
            val orderNumber = orderResult.orderNumber!!
            // A null payment type maps to -1 and falls into the else branch.
            when (if (method.type != null) BisuCheckoutViewModel.PaymentMethodTypeMap.switchMap[method.type!!.ordinal] else -1) {
                1 -> {
                    // The error handler always returns true.
                    model.launch({
                        true
                    }, PurchaseTipMasterpassCoroutine(method, tipAmount, model, service, orderNumber, tip))
                    
                }
                2, 3, 4 -> {
                    model.launch({
                        true
                    }, CreateOrderTipFunction(model, orderNumber, tip, method, null))
                    
                }
                else -> {
                    model.loadingState.value = false
                }
            }
        } else {
            // Without a separate tip payment, pending events are cleared.
            model.eventChannel.clear()
        }
    }
    val error = result as? LoadState.Error
    val exception = error?.exception
    if (exception != null) {
        model.loadingState.value = false
    }
    // Cleared for every result, success or error.
    model.paymentChannel.clear()
    val cause = error?.exception
    // Only an ApiException sends the error dialog; other failures just stop loading.
    if (cause is ApiException) {
        model.dialogChannel.send(Event(result.dialog))
    }
    return result
}
