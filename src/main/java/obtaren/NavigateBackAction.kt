/*
 * Ignores its Unit argument and moves the fragment's navigation controller up one destination.
 */
package obtaren

import common.AppComponents
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment

class NavigateBackAction(
    private val fragment: BisuObtaRenFragment
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        AppComponents.findNavController(fragment).navigateUp()
    }
}
