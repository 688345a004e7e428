/*
 * Moves focus to the comment field, but only while that field shows an error. Otherwise it does
 * nothing, and the Unit argument is ignored.
 */
package app.postorder.actions

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment

internal class FocusErrorFieldAction(private val fragment: BisuPostOrderActionsFragment) : Function1<Unit, Unit> {
    override fun invoke(details: Unit) {
        with(fragment.binding) {
            commentLayout.takeIf { it.error != null }?.requestFocus()
        }
    }
}
