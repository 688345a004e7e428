/*
 * Decodes the view model's encoded order and replaces the dialog state with view data built from
 * it.
 */
package app.repeatorder.detail

import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialogViewModel

class UpdateViewDataCoroutine(
    private val viewModel: BisuRepeatOrderDetailDialogViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; the work runs directly in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateViewData()

    fun updateViewData() {
        // Malformed JSON throws here, before update runs, so the state keeps its old value.
        val order = Json.decodeFromString(
            deserializer = Order.serializer(),
            string = viewModel.encodedOrder
        )
        // The previous state is discarded; only the decoded order is kept.
        viewModel.mutableState.update {
            RepeatOrderDetailViewData(
                order = order
            )
        }
    }

}
