/*
 * Loads the vendor's working hours through the navigator and stores them in the view model's state
 * only on success. It then clears the loading flag and returns the raw load result.
 */
package workinghours

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursViewModel
import tr.com.selrerix.app.bisu.domain.model.WorkingHour

suspend fun BisuWorkingHoursViewModel.initVendorWorkingHours(): LoadState<List<WorkingHour>> {
    val workingHours = navigator.getVendorWorkingHours(vendorId)
    val invoke = (workingHours as? LoadState.Success<List<WorkingHour>>)?.data
    if (invoke != null) {
        // Retries compareAndSet until it succeeds despite concurrent writers.
        while (true) {
            val current = this.workingHours.value
            if (this.workingHours.compareAndSet(current, BisuWorkingHoursViewData(invoke))) break
        }
    }
    loadingState.value = false
    return workingHours
}
