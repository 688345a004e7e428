package app.profile.info

import androidx.navigation.fragment.findNavController
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment

class NavigateUpHandler(
    private val fragment: BisuProfileInfoFragment,
) : (Unit) -> Unit {
    /**
     * The Unit argument carries nothing; each event goes back exactly one step.
     */
    override fun invoke(it: Unit) {
        // Looks up the fragment's navigation controller and goes back one step
        fragment.findNavController().navigateUp()
    }
}
