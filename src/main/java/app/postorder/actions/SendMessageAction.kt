/*
 * Forwards comment text to the view model. It launches onMessageChanged in viewModelScope, so the
 * suspend call is cancelled together with the view model.
 */
package app.postorder.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment

internal class SendMessageAction(private val fragment: BisuPostOrderActionsFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.onMessageChanged(message) }
    }
}
