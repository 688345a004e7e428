/*
 * Pops the fragment's navigation back stack on every call, and the ignored Unit argument lets it
 * serve as a callback.
 */
package taldetra

import components.navController
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraFragment

class NavigateBackHandler(val fragment: BisuTaldetraFragment): Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.navController().popBackStack()
    }
}
