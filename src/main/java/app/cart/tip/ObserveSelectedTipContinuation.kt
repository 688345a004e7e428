/*
 * Copies the given tip, or null for no selection, into viewState's selectedTip and leaves every
 * other field unchanged.
 */
package app.cart.tip

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel

suspend fun observeSelectedTip(
    model: BisuTipsViewModel,
    tip: Tip?,
) {
    model.viewState.update { data ->
        data.copy(selectedTip = tip)
    }
}
