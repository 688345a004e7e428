package analytics2

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

suspend fun checkout(viewModel: BisuCheckoutViewModel) {
    val paymentMethod = viewModel.cartState.value.paymentMethod
    // Branches follow the selected PaymentMethodType
    when (paymentMethod?.type) {
        // Masterpass and Dranovo run their own purchase coroutines instead of startPurchase.
        PaymentMethodType.MASTERPASS -> {
            viewModel.launchDefault { PurchaseMasterpassCoroutine(viewModel, paymentMethod) }
        }
        PaymentMethodType.DRANOVO -> {
            viewModel.launchDefault { PurchaseDranovoCoroutine(viewModel, paymentMethod) }
        }
        PaymentMethodType.PAYATDOOR, PaymentMethodType.BKM, PaymentMethodType.HOPI, PaymentMethodType.GALRATOR -> {
            viewModel.startPurchase(paymentMethod)
        }
        else -> {
            // Reached when no payment method or type is selected, or for an unlisted type;
            // loading is cleared before the error banner.
            viewModel.loadingState.value = false
            val banner = Dialog.Banner(viewModel.localizedTextUseCase.getString("core:bannerDialog:label:commonErrorTitle"), viewModel.localizedTextUseCase.getString("bisu:checkout:label:selectPaymentMethodError"), Dialog.Style.ERROR)
            viewModel.showDialog(banner)
        }
    }
}
