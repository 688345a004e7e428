package app.payment.masterpass

/** The Masterpass helper under the name InitPaymentMethodsCoroutine uses. */
typealias MasterpassViewModel = MasterpassPaymentViewModel

/** Loads the Masterpass account and its saved cards (initMasterpassCoroutine). */
internal suspend fun MasterpassInitCoroutine(viewModel: MasterpassPaymentViewModel) = viewModel.initMasterpassCoroutine()
