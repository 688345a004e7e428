/*
 * Clears the shared default tip state by emitting null into it.
 */
package app.cart.tip

import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel

internal class ResetStaticTipJob {
    suspend fun invoke() {
        BisuTipsViewModel.defaultState.emit(null)
    }
}
