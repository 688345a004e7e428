package app.payment

// The payment method use cases under the names the Masterpass helper gives them.

typealias GetPaymentMethodFlowUseCase = GetPaymentMethodFlowHandler

typealias UpdatePaymentMethodUseCase = UpdatePaymentMethodHandler

typealias DeletePaymentMethodUseCase = DeletePaymentMethodHandler
