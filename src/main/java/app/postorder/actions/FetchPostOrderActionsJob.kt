package app.postorder.actions

import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel
import kotlin.coroutines.Continuation

/** The view model's first load: the order and its complaint reasons (fetchPostOrderActions). */
class FetchPostOrderActionsContinuation(
    private val viewModel: BisuPostOrderActionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.fetchPostOrderActions()
}
