package app.order.state

import addressusecase.GetActiveAddressFlowUseCase
import app.auth.usecase.GetAuthStatusUseCase
import datasource.CartLocalDataSourceImpl
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderViewModel
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import app.model.LoadState

// The repeat-order view model's events, sources and requests under the names its helpers use.
fun SingleLiveEvent.send() = fire()

fun SingleLiveEvent.navigate() = fire()

suspend fun CartLocalDataSourceImpl.getCart() = fetchCart()

fun GetActiveAddressFlowUseCase.flow() = activeAddressFlow()

suspend fun GetAuthStatusUseCase.getAuthStatus() = invoke()

val Address.addressId: String get() = id

/** The repeat request as the view model's launch takes it. */
fun RepeatOrderCoroutine(
    viewModel: BisuRepeatOrderViewModel,
    order: Order,
    replaceCart: Boolean
): suspend CoroutineScope.() -> LoadState<Any?> = { repeatOrderCoroutine(viewModel, order, replaceCart) }
