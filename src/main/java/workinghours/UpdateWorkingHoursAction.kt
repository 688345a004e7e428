/*
 * A callable action that wraps each working hour in row view data and submits the resulting list
 * to the dialog's adapter.
 */
package workinghours

import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursDialog

class UpdateWorkingHoursAction(private val dialog: BisuWorkingHoursDialog) : (BisuWorkingHoursViewData) -> Unit {

    override fun invoke(viewData: BisuWorkingHoursViewData) {
        val workingHours = viewData.workingHours.map { BisuWorkingHourViewData(it) }
        dialog.adapter.submitList(workingHours)
    }
}
