package app.payment.ui

import kotlinx.coroutines.CoroutineScope
import presentation.base.BisuCoroutineScopeHandler
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel

/** The names InitPaymentMethodsCoroutine and its pieces use for the helpers' and the view model's members. */
fun BasePaymentMethodHelper.getScope(): CoroutineScope = scope

fun BasePaymentMethodHelper.getHandler(): BisuCoroutineScopeHandler = errorHandler

typealias BisuPaymentMethodUIEvent = PaymentUiEvent

internal suspend fun BisuPaymentMethodsViewModel.initPaymentMethodsCoroutine() = InitPaymentMethodsCoroutine(this)

internal suspend fun BisuPaymentMethodsViewModel.getCartPaymentMethods() = getAvailablePaymentMethods()
