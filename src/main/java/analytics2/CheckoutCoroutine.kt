package analytics2

import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import tr.com.selrerix.app.core.domain.model.Dialog

suspend fun checkout(viewModel: BisuCheckoutViewModel) {
    val paymentMethod = (viewModel.cartState.value as CheckoutViewData).paymentMethod
    // Branches follow the ordinal of the selected PaymentMethodType
    when (paymentMethod?.type?.ordinal) {
        // Ordinals 2 and 4 run their own purchase coroutines instead of startPurchase.
        2 -> {
            viewModel.launchDefault(PurchaseMasterpassCoroutine(viewModel, paymentMethod))
        }
        4 -> {
            viewModel.launchDefault(PurchaseDranovoCoroutine(viewModel, paymentMethod))
        }
        0, 1, 3, 5 -> {
            viewModel.startPurchase(paymentMethod)
        }
        else -> {
            // Reached when no payment method or type is selected, or for an unlisted ordinal;
            // loading is cleared before the error banner.
            viewModel.loadingState.value = false
            val banner = Dialog.Banner(viewModel.localizedTextUseCase("core:bannerDialog:label:commonErrorTitle"), viewModel.localizedTextUseCase("bisu:checkout:label:selectPaymentMethodError"), Dialog.Style.ERROR)
            viewModel.showDialog(banner)
        }
    }
}
