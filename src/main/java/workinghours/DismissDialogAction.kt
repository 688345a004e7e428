/*
 * A callable action that closes the given dialog by navigating up from its navigation controller.
 */
package workinghours

import androidx.navigation.fragment.NavHostFragment
import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursDialog

class DismissDialogAction(private val dialog: BisuWorkingHoursDialog) : () -> Unit {

    override fun invoke() {
        NavHostFragment.findNavController(dialog).navigateUp()
    }
}
