package app.postorder.actions

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel

// Editing the message also clears any previous message error.
fun BisuPostOrderActionsViewModel.onMessageChanged(message: String) {
    // Other fields, such as the selected tip, are kept by copy.
    stateFlow.update {
        it.copy(
            message = message,
            messageError = null
        )
    }
}
