package api

/**
 * The dispatcher the payment method helpers run on, as their constructors name it (the third
 * argument of BasePaymentMethodHelper).
 */
typealias ApiClient = kotlinx.coroutines.CoroutineDispatcher
