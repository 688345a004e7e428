package payment.galrator

/** The Galrator helper under the name InitPaymentMethodsCoroutine uses. */
typealias GalratorPaymentViewModel = GalratorHelper

/** Fetches the Galrator account (initGalrator, which launches in the helper's scope). */
fun InitGalratorContinuation(viewModel: GalratorHelper) = viewModel.initGalrator()
