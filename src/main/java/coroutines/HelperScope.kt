package coroutines

/**
 * The cart a payment method helper follows (for the service of its calls), as the helpers'
 * constructors name it (the first argument of BasePaymentMethodHelper).
 */
typealias HelperScope = app.cart.repository.CartRepository
