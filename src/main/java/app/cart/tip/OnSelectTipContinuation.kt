/*
 * Handles a tap on a tip: editing is switched off first, then the tap either drops the current tip
 * or applies the new one in a viewModelScope coroutine; static-tip models write the shared
 * defaultState directly.
 */
package app.cart.tip

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel

suspend fun CoroutineScope.applyTip(
    model: BisuTipsViewModel,
    tip: Tip,
) {
    when (model.isStaticTip) {
        true -> {
            BisuTipsViewModel.defaultState.value = tip
            model.setEditable(false)
        }
        false -> launch {
            applyTipResult(model, tip)
        }
    }
}

suspend fun onSelectTip(
    model: BisuTipsViewModel,
    tip: Tip,
) {
    model.setEditable(false)
    // Selecting the tip that is already selected removes it.
    if (model.viewState.value.selectedTip?.id == tip.id) {
        model.viewModelScope.launch {
            dropTip(model)
        }
    } else {
        model.viewModelScope.launch {
            applyTip(model, tip)
        }
    }
}
