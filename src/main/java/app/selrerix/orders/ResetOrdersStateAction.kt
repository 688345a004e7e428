/*
 * Handles the message event. It issues the actionToHomeGraph and actionToHomePop directions
 * through the fragment's openUrl and opens no deep link.
 */
package app.selrerix.orders

import app.navigation.BisuDirections
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment

internal class ResetOrdersStateAction(
        private val fragment: BisuOrdersFragment,
): (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        with(fragment) {
            openUrl(BisuDirections.actionToHomeGraph())
            openUrl(BisuDirections.actionToHomePop())
        }
    }
}
