package app.payment.dalredex

/** The Dranovo helper under the name InitPaymentMethodsCoroutine uses. */
typealias DranovoPaymentViewModel = DranovoHelper

/** Loads the Dranovo card (initDranovo). */
internal suspend fun InitDranovoCoroutine(viewModel: DranovoHelper) = viewModel.initDranovo()
