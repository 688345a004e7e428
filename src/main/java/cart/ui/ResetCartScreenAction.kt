package cart.ui

import app.navigation.BisuDirections
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class ResetCartScreenAction(
    private val fragment: BisuCartFragment
) : (Unit) -> Unit {

    /**
     * Opens the home graph, then home pop, and ignores the Unit argument.
     */
    override fun invoke(value: Unit) {
        fragment.openUrl(BisuDirections.toHomeGraph())
        fragment.openUrl(BisuDirections.toHomePop())
    }
}
