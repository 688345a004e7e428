/*
 * Holds the working hours list shown by the dialog, empty by default.
 */
package workinghours

import tr.com.selrerix.app.bisu.domain.model.WorkingHour

data class BisuWorkingHoursViewData(val workingHours: List<WorkingHour> = emptyList())
