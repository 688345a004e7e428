package orderstate

import app.model.LoadState
import app.order.state.repeatOrderCoroutine
import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderViewModel

/** The repeat request of the repeat-order tab, as the block BaseViewModel.launch runs. */
@Suppress("FunctionName")
fun RepeatOrderCoroutine(
    viewModel: BisuRepeatOrderViewModel,
    order: Order,
    replaceCart: Boolean,
): suspend CoroutineScope.() -> LoadState<Any?> = { repeatOrderCoroutine(viewModel, order, replaceCart) }
