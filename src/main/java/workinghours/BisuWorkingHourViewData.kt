/*
 * Wraps one optional working hour as the view data for a list row.
 */
package workinghours

import tr.com.selrerix.app.bisu.domain.model.WorkingHour

data class BisuWorkingHourViewData(val workingHour: WorkingHour? = null)
