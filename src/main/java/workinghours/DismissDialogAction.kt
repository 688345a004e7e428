package workinghours

import components.AppComponents
import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursDialog

class DismissDialogAction(private val dialog: BisuWorkingHoursDialog) : () -> Unit {

    override fun invoke() {
        // Closes the dialog by navigating up from its destination.
        AppComponents.findNavController(dialog).navigateUp()
    }
}
