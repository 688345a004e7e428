/*
 * Handles the submit button. A tap while the keyboard is visible only hides the keyboard.
 * Otherwise the order is rated from the current UI state, or the order event fires.
 */
package app.postorder.actions

import androidx.lifecycle.viewModelScope
import app.util3.calls.ContextUtils
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment
import tr.com.selrerix.app.library.android.helper.KeyboardUtils

internal class SubmitComplaintAction(private val button: MaterialButton, private val fragment: BisuPostOrderActionsFragment) : Function0<Unit> {

    override fun invoke() {
        when (KeyboardUtils.isKeyboardVisible(button)) {
            true -> KeyboardUtils.hideKeyboard(fragment)
            false -> {
                val viewModel = fragment.viewModel
                val data = viewModel.uiStateLiveData.value
                // A null or zero star count skips rating and calls orderLiveData.call(). For
                // example, 4 stars with no reason or message sends proceedRate(4, "", "").
                data?.star.takeIf { !ContextUtils.isNullOrZero(data?.star) }?.run {
                    val star = ContextUtils.unboxOrZero(data?.star)
                    val message = data?.message ?: ""
                    val reason = data?.selectedComplaintReason?.id ?: ""
                    viewModel.viewModelScope.launch { viewModel.proceedRate(star, reason, message) }
                } ?: viewModel.orderLiveData.call()
            }
        }
    }
}
