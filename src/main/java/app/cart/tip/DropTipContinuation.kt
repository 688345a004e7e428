/*
 * Removes the current tip: a static-tip model clears the shared default state at once, while any
 * other model runs tipFormatter in a launched child coroutine.
 */
package app.cart.tip

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel

suspend fun dropTipRequest(model: BisuTipsViewModel) {
    model.tipFormatter.invoke()
}

suspend fun CoroutineScope.dropTip(model: BisuTipsViewModel) {
    if (model.isStaticTip) {
        BisuTipsViewModel.defaultState.value = null
    } else {
        launch {
            dropTipRequest(model)
        }
    }
}
