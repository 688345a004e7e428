package app.profile.info

import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment

class NavigateUpHandler(
    private val fragment: BisuProfileInfoFragment,
) : Lambda<Unit>(1), (Unit) -> Unit {
    /**
     * The Unit argument carries nothing; each event goes back exactly one step.
     */
    override fun invoke(it: Unit) {
        // Looks up the fragment's navigation controller and goes back one step
        a1.n_2.y(fragment).q()
    }
}
