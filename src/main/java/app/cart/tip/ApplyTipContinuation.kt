/*
 * Passes the tip to the model's tipStorage and turns editing off only on a success result carrying
 * non-null data.
 */
package app.cart.tip

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel

suspend fun applyTipResult(
    model: BisuTipsViewModel,
    tip: Tip,
) {
    (model.tipStorage.invoke(tip) as? LoadState.Success<*>)
        ?.data
        ?.let {
            model.setEditable(false)
        }
}
